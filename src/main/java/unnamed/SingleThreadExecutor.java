/*
 * Each call returns a new executor that runs submitted tasks one after another on one worker
 * thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class SingleThreadExecutor {
    public static Executor singleThreadExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
