/*
 * Handler that passes each message to a callback held only through a weak reference, so queued
 * messages do not keep the callback reachable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public final WeakReference<WeakHandler.Callback> mCallbackRef;

    public WeakHandler(WeakHandler.Callback callback) {
        super();
        mCallbackRef = new WeakReference<>(callback);
    }

    public WeakHandler(Looper looper, WeakHandler.Callback callback) {
        super(looper);
        mCallbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message message) {
        WeakHandler.Callback callback = mCallbackRef.get();
        // Once the callback has been collected, messages are silently dropped instead of
        // delivered.
        if (callback == null) {
            return;
        }
        callback.handleMessage(message);
    }

    public interface Callback {
        void handleMessage(Message msg);
    }
}
