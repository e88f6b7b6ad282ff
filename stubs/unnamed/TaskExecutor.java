// Stand-in for binaryprefs (not served): runs the file work of one preferences name in order.
package unnamed;

import java.util.concurrent.Callable;

public interface TaskExecutor {

    <T> TaskResult<T> submit(Callable<T> task);

    TaskResult<Boolean> submit(Runnable task);
}
