/*
 * Delivers a response on the callback executor. If the delegate was canceled by the time this
 * runs, it reports onFailure with an IOException "Canceled" instead of onResponse.
 */
package unnamed;

import java.io.IOException;

public class ResponseRunnable implements Runnable {
    public final ExecutorCallbackWrapper wrapper;
    public final Response response;

    public ResponseRunnable(ExecutorCallbackWrapper wrapper, Response response) {
        this.wrapper = wrapper;
        this.response = response;
    }

    @Override
    public void run() {
        if (wrapper.call.delegate.isCanceled()) {
            wrapper.callback.onFailure(wrapper.call, new IOException("Canceled"));
        } else {
            wrapper.callback.onResponse(wrapper.call, response);
        }
    }
}
