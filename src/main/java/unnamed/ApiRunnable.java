/*
 * Runs one API request off the calling thread and posts the outcome to the owner's handler:
 * message 0 carries the pending result and message 1 carries a RuntimeException. A thread-local
 * flag on BasePendingResult is raised for the call and cleared in finally. After that the request
 * is removed from the owner and the owner's callback, if any, is told the run finished.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ApiRunnable implements Runnable {
    public final ConnectionListener owner;
    public final ApiResult request;

    public ApiRunnable(ConnectionListener connectionListener, ApiResult request) {
        this.owner = connectionListener;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            BasePendingResult.zadn.set(true);
            PendingResult result = ConnectionListener.getClient(this.owner).execute(this.request);
            ConnectionListener.getHandler(this.owner).sendMessage(ConnectionListener.getHandler(this.owner).obtainMessage(0, result));
        } catch (RuntimeException e) {
            ConnectionListener.getHandler(this.owner).sendMessage(ConnectionListener.getHandler(this.owner).obtainMessage(1, e));
        } finally {
            BasePendingResult.zadn.set(false);
            ConnectionListener.removeRequest(this.owner, this.request);
            // get may return null, in which case no finish callback is made.
            ApiCallback callback = (ApiCallback) ConnectionListener.getListenerRef(this.owner).get();
            if (callback != null) {
                callback.onFinished(this.owner);
            }
        }
    }
}
