/*
 * Binder stub for sign-in callbacks, registered under the ISignInCallbacks interface descriptor.
 * dispatchTransaction maps each known transaction code to one abstract callback. It reads the
 * callback's arguments from data with the matching CREATOR, in parameter order. Subclasses
 * implement the callbacks.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public abstract class SignInCallbacksStub extends zab implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Handles codes 3, 4, 6, 7 and 8. Any other code returns false and leaves reply untouched.
        switch (code) {
            case 3:
                onConnectionComplete(zac.zaa(data, ConnectionResult.CREATOR), zac.zaa(data, zaa.CREATOR));
                break;
            case 4:
                onSignOutComplete(zac.zaa(data, Status.CREATOR));
                break;
            case 6:
                onRevokeComplete(zac.zaa(data, Status.CREATOR));
                break;
            case 7:
                onSignInComplete(zac.zaa(data, Status.CREATOR), zac.zaa(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onResolveAccount(zac.zaa(data, zaj.CREATOR));
                break;
            default:
                return false;
        }
        // Marks the reply as successful once the callback returns. If the callback throws, this
        // line is never reached.
        reply.writeNoException();
        return true;
    }
}
