/*
 * Binder interface with three callbacks that carry a result, a status code, or a connection with
 * an id and flag; each may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zah;

public interface SignInCallbacks2 extends IInterface {
  void onResult(zah result, SignInCallbacks callbacks) throws RemoteException;
  
  void onStatus(int status) throws RemoteException;

  void onConnect(AccountAccessor connection, int id, boolean enabled) throws RemoteException;
}
