/*
 * Runs each task on the handler's looper thread: directly when the caller is already on that
 * thread, otherwise by posting it to the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        if(Looper.myLooper() == handler.getLooper())
            runnable.run();
        else
            handler.post(runnable);
    }
}
