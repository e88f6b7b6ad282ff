/*
 * Binder client proxy for the interface named in the constructor. Each call takes a parcel from
 * zaa(), writes its arguments in order and passes the parcel to zab with a fixed transaction code.
 * The write order must match the order the receiving side reads them.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zah;

public final class SignInServiceProxy extends zaa implements SignInCallbacks2 {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void onStatus(int i) throws RemoteException {
        Parcel parcel = zaa();
        parcel.writeInt(i);
        zab(7, parcel);
    }

    @Override
    public final void onConnect(AccountAccessor accountAccessor, int i, boolean z) throws RemoteException {
        Parcel parcel = zaa();
        zac.zaa(parcel, accountAccessor);
        parcel.writeInt(i);
        // The boolean is written after the int, which fixes the layout sent with code 9.
        zac.writeBoolean(parcel, z);
        zab(9, parcel);
    }

    @Override
    public final void onResult(zah request, SignInCallbacks signInCallbacks) throws RemoteException {
        Parcel parcel = zaa();
        zac.zaa(parcel, request);
        zac.zaa(parcel, signInCallbacks);
        zab(12, parcel);
    }
}
