/*
 * Runs on the callback executor and passes a failure to the wrapped callback, naming the outer
 * ExecutorCallbackCall rather than the delegate as the call.
 */
package unnamed;

public class FailureRunnable implements Runnable{
    public final ExecutorCallbackWrapper wrapper;
    public final Throwable throwable;

    public FailureRunnable(ExecutorCallbackWrapper wrapper, Throwable throwable) {
        this.wrapper = wrapper;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        wrapper.callback.onFailure(wrapper.call, throwable);
    }
}
