/*
 * Runs a continuation on a finished task and copies the outcome into a result task. A cancelled
 * task gives a cancelled result, a thrown exception gives an exception result, and otherwise the
 * continuation's return value becomes the result.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class TaskRunnable implements Runnable {
    public final TaskSource source;
    public final Task task;

    public TaskRunnable(TaskSource taskSource, Task task) {
        this.source = taskSource;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A cancelled source task stops here, so the continuation never runs and the result is
        // marked cancelled.
        if (this.task.isCanceled()) {
            TaskSource.getResultTask(this.source).setCanceled();
            return;
        }
        Object result;
        try {
            result = TaskSource.getContinuation(this.source).then(this.task);
        } catch (RuntimeExecutionException e) {
            // When the wrapper's cause is an Exception, that cause is stored instead of the
            // wrapper. A non-Exception cause, or no cause at all, stores the wrapper itself.
            if (e.getCause() instanceof Exception) {
                TaskSource.getResultTask(this.source).setException((Exception) e.getCause());
            } else {
                TaskSource.getResultTask(this.source).setException(e);
            }
            return;
        } catch (Exception e) {
            TaskSource.getResultTask(this.source).setException(e);
            return;
        }
        // Reached only when the continuation returned normally. Throwables that are not Exceptions
        // are not caught, so they propagate out of run.
        TaskSource.getResultTask(this.source).setResult(result);
    }
}
