/*
 * Process-wide helper that binds and unbinds Android services; getInstance lazily creates one
 * shared instance, and a bind is refused when StoppedPackages reports the target component's
 * package as stopped.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.Collections;

public class ConnectionTracker {

    public static final Object lock = new Object();


    public static volatile ConnectionTracker instance;

    public ConnectionTracker() {
        Collections.emptyList();
    }


    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * instance, and the second check under the lock stops two threads from each creating one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    public final boolean bindServiceWithPackage(Context context, String callerName, Intent intent,
                                                ServiceConnection serviceConnection, int flags) {
        ComponentName component = intent.getComponent();
        // An implicit intent with no component skips the stopped check and goes straight to
        // bindService.
        if (component == null ? false : StoppedPackages.isPackageStopped(context, component.getPackageName())) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        return context.bindService(intent, serviceConnection, flags);
    }


    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection,
                               int flags) {
        // Passes the context's class name as the caller name.
        return bindServiceWithPackage(context, context.getClass().getName(), intent, serviceConnection, flags);
    }


    @SuppressLint({"UntrackedBindService"})
    public void unbindService(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }
}
