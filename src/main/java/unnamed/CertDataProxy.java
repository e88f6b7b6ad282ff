/*
 * Binder proxy for the remote "com.google.android.gms.common.internal.ICertData" interface. Each
 * getter sends a numbered transaction through zza with a request from zza() and reads one value
 * from the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;

public final class CertDataProxy extends zza implements CertDataInterface {
    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final ObjectWrapper getObjectWrapper() throws RemoteException {
        Parcel parcel = zza(1, zza());
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The reply is recycled only after the binder has been read, so the parcel is no longer
        // touched once it is returned.
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final int getCode() throws RemoteException {
        Parcel parcel = zza(2, zza());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
