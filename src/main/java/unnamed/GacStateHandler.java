/*
 * Handles the state manager's messages on the given looper. Message 1 carries an object that is
 * delivered to the manager, and message 2 carries a RuntimeException that is rethrown on the
 * looper's thread. Any other id is logged as a warning and ignored.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.base.zap;

public final class GacStateHandler extends zap {
    public final ApiClientHost stateManager;

    public GacStateHandler(ApiClientHost stateManager, Looper looper) {
        super(looper);
        this.stateManager = stateManager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (((Message) msg).what) {
            case 1:
                ((ResultDeliverable) ((Message) msg).obj).deliver(this.stateManager);
                return;
            case 2:
                // The exception is raised on the handler's thread, not where it was created.
                throw ((RuntimeException) ((Message) msg).obj);
            default:
                int i = ((Message) msg).what;
                Log.w("GACStateManager", new StringBuilder(31).append("Unknown message id: ").append(i).toString());
                return;
        }
    }
}
