/*
 * Declares the calls of a Binder service interface, since it extends IInterface, for measurement
 * data. The calls log events, set and query user properties and conditional user properties, read
 * an app instance id, and reset, disconnect or begin a session for an app. Every method declares
 * RemoteException, which Binder calls raise when the call across processes fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzkr;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

import java.util.List;

public interface RemoteMeasurementService extends IInterface {
    /**
     * Takes a zzn argument where queryConditionalUserProperties takes an app id string.
     */
    List<zzw> queryConditionalUserPropertiesForApp(String appName, String propertyName, zzn appInfo) throws RemoteException;

    List<zzw> queryConditionalUserProperties(String origin, String propertyName, String appId) throws RemoteException;

    List<zzkr> getUserProperties(String appId, String propertyName, String origin, boolean includeInternal) throws RemoteException;

    /**
     * Filters like getUserProperties but takes a zzn argument in place of the app id.
     */
    List<zzkr> getUserPropertiesFiltered(String origin, String packageName, boolean includeInternal, zzn appInfo) throws RemoteException;

    void logEventAtTime(long time, String name, String origin, String appId) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, zzn appInfo) throws RemoteException;

    /**
     * Takes a zzn argument, while logEventForName takes app id and origin strings.
     */
    void logEventForApp(zzao event, zzn appInfo) throws RemoteException;

    void setUserPropertyForApp(zzkr property, zzn appInfo) throws RemoteException;

    void setConditionalUserProperty(zzw conditionalProperty) throws RemoteException;

    void setConditionalUserPropertyForApp(zzw conditionalProperty, zzn appInfo) throws RemoteException;

    String getAppInstanceId(zzn appInfo) throws RemoteException;

    /**
     * Returns the event as a raw byte array rather than sending it.
     */
    byte[] getEventBytes(zzao event, String appId) throws RemoteException;

    void resetDataForApp(zzn appInfo) throws RemoteException;

    void disconnectApp(zzn appInfo) throws RemoteException;

    void beginSession(zzn appInfo) throws RemoteException;

    /**
     * The boolean parameter keeps the name appName as declared.
     */
    List<zzkr> getUserPropertiesForApp(zzn appInfo, boolean appName) throws RemoteException;

    void logEventForName(zzao event, String appId, String origin) throws RemoteException;
}
