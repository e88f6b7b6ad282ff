/*
 * Binder interface through which sign-in results are delivered. It has one callback each for
 * connection completion, sign-in with an account, account resolution, sign-out and revoke. Every
 * call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public interface SignInCallbacks extends IInterface {

    void onConnectionComplete(ConnectionResult connectionResult, zaa result) throws RemoteException;

    void onSignInComplete(Status status, GoogleSignInAccount account) throws RemoteException;

    void onResolveAccount(zaj response) throws RemoteException;

    void onSignOutComplete(Status status) throws RemoteException;

    void onRevokeComplete(Status status) throws RemoteException;
}
