/*
 * Moves a delegate's completion onto the callback executor. onResponse and onFailure each post a
 * ResponseRunnable or FailureRunnable to call.executor. The Call argument passed in is ignored,
 * because the runnables report the outer call.
 */
package unnamed;

public class ExecutorCallbackWrapper implements Callback2 {
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall call;
    public final Callback2 callback;

    public ExecutorCallbackWrapper(ExecutorCallAdapterFactory.ExecutorCallbackCall call,  Callback2 callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.call.executor.execute(new ResponseRunnable(this, response));
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        this.call.executor.execute(new FailureRunnable(this, throwable));
    }
}
