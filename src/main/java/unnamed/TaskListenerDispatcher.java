/*
 * Runs a task's completion listener on the given executor after checking, under the lock, that a
 * listener is still set. The call itself is wrapped in CompleteListenerRunnable, and static
 * accessors return the lock and listener.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskListenerDispatcher<TResult> implements TaskListenerInvoker<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public CompletionListener<TResult> listener;

    public TaskListenerDispatcher(Executor executor, CompletionListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static CompletionListener getListener(TaskListenerDispatcher dispatcher) {
        return dispatcher.listener;
    }

    @Override
    public final void addOnCompleteListener(Task<TResult> task) {
        synchronized (this.lock) {
            // A null listener means nothing is dispatched and the executor is never called.
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompleteListenerRunnable(this, task));
    }

    public static Object getLock(TaskListenerDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
