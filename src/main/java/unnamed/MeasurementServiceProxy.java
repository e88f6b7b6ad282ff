/*
 * Client-side stub for a remote measurement service reached through an IBinder. Each method fills
 * a fresh Parcel from a_() with its arguments in parameter order, then passes it with a fixed
 * numeric code to the inherited zzb, whose result is unused, or to zza, which returns a reply
 * Parcel. Methods with results read the reply as a typed list of zzkr or zzw, a byte array or a
 * string, then recycle it before returning. Every call can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zza;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzkr;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

import java.util.List;

public final class MeasurementServiceProxy extends zza implements RemoteMeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The interface descriptor string goes to the superclass with the binder and names the
        // remote interface these codes belong to.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void logEventForApp(zzao event, zzn app) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, event);
        zzb.zza(data, app);
        // Each method here has its own code, so a copied method needs its code changed as well.
        zzb(1, data);
    }

    @Override
    public final void resetDataForApp(zzn app) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, app);
        zzb(18, data);
    }

    @Override
    public final void disconnectApp(zzn app) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, app);
        zzb(4, data);
    }

    @Override
    public final void beginSession(zzn app) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, app);
        zzb(6, data);
    }

    @Override
    public final void setUserPropertyForApp(zzkr property, zzn app) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, property);
        zzb.zza(data, app);
        zzb(2, data);
    }

    @Override
    public final void logEventForName(zzao event, String str, String str2) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, event);
        data.writeString(str);
        // Two raw strings follow the event; Parcel.writeString accepts null.
        data.writeString(str2);
        zzb(5, data);
    }

    @Override
    public final List<zzkr> getUserPropertiesForApp(zzn app, boolean z) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, app);
        // The flag is written after the app here, while getUserPropertiesFiltered writes it
        // before.
        zzb.zza(data, z);
        Parcel reply = zza(7, data);
        // The reply is read fully before recycle returns it to the pool.
        List<zzkr> result = reply.createTypedArrayList(zzkr.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final byte[] getEventBytes(zzao event, String str) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, event);
        data.writeString(str);
        Parcel reply = zza(9, data);
        // The reply holds a byte array, and createByteArray gives null when a null array was
        // written.
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final void logEventAtTime(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = a_();
        // The timestamp goes first, then three strings, with no app argument.
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        zzb(10, data);
    }

    @Override
    public final String getAppInstanceId(zzn app) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, app);
        Parcel reply = zza(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setConditionalUserPropertyForApp(zzw conditionalProperty, zzn app) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, conditionalProperty);
        zzb.zza(data, app);
        zzb(12, data);
    }

    @Override
    public final void setConditionalUserProperty(zzw conditionalProperty) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, conditionalProperty);
        zzb(13, data);
    }

    @Override
    public final List<zzkr> getUserPropertiesFiltered(String str, String str2, boolean z, zzn app) throws RemoteException {
        Parcel data = a_();
        data.writeString(str);
        data.writeString(str2);
        zzb.zza(data, z);
        zzb.zza(data, app);
        Parcel reply = zza(14, data);
        List<zzkr> result = reply.createTypedArrayList(zzkr.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<zzkr> getUserProperties(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = a_();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        zzb.zza(data, z);
        // Three strings are followed by the flag, with no app argument, unlike the other property
        // queries.
        Parcel reply = zza(15, data);
        List<zzkr> result = reply.createTypedArrayList(zzkr.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<zzw> queryConditionalUserPropertiesForApp(String str, String str2, zzn app) throws RemoteException {
        Parcel data = a_();
        data.writeString(str);
        data.writeString(str2);
        zzb.zza(data, app);
        Parcel reply = zza(16, data);
        List<zzw> result = reply.createTypedArrayList(zzw.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<zzw> queryConditionalUserProperties(String str, String str2, String str3) throws RemoteException {
        Parcel data = a_();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = zza(17, data);
        List<zzw> result = reply.createTypedArrayList(zzw.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzn app) throws RemoteException {
        Parcel data = a_();
        zzb.zza(data, bundle);
        zzb.zza(data, app);
        zzb(19, data);
    }
}
