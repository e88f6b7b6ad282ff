/*
 * Runs a continuation against a finished task and chains onto the task it returns. The
 * continuation is registered as the success, failure and cancel listener of that returned task. An
 * exception thrown by the continuation goes to the completion source, and a null result goes to
 * onFailure.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class ContinuationRunnable implements Runnable {
    public final TaskSource continuation;
    public final Task task;

    public ContinuationRunnable(TaskSource continuation, Task task) {
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            then = (Task) TaskSource.getContinuation(continuation).then(task);
        } catch (RuntimeExecutionException tasks) {
            if (tasks.getCause() instanceof Exception) {
                TaskSource.getCompletionSource(continuation).setException((Exception) tasks.getCause());
                return;
            }
            TaskSource.getCompletionSource(continuation).setException(tasks);
            return;
        } catch (Exception exc) {
            TaskSource.getCompletionSource(continuation).setException(exc);
            return;
        }
        // A null task cannot take listeners, so it is reported as a failure carrying a
        // NullPointerException.
        if (then == null) {
            continuation.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        then.addOnSuccessListener(TaskExecutors.b, continuation);
        then.addOnFailureListener(TaskExecutors.b, continuation);
        then.addOnCanceledListener(TaskExecutors.b, continuation);
    }
}
