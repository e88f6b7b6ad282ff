/*
 * Binder interface through which a certificate query, passed with an ObjectWrapper, is checked
 * remotely. The call can fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzk;

public interface ICertificateVerifier extends IInterface {

	boolean verifyCertificate(zzk query, ObjectWrapper objectWrapper) throws RemoteException;
}
