/*
 * Adapts an ApiHelper callback to Runnable so its dispatch can be posted and run later.
 */
package unnamed;

public final class ResultRunnable implements Runnable {

    public final ApiHelper.Callback callback;

    public ResultRunnable(ApiHelper.Callback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        ApiHelper.Callback.dispatch(callback);
    }
}
