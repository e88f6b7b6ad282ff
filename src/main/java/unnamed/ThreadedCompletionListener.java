/*
 * Completion listener that, for a successful task, posts a LockedRunnable wrapping itself to the
 * given executor, unless listener is null. Unsuccessful tasks are ignored. The lock guards reads
 * of listener, and static accessors expose both listener and lock to other code.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadedCompletionListener<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public SuccessListener listener;
    /**
     * Guards listener. getLock exposes it so other code can synchronize on the same object.
     */
    public final Object lock = new Object();

    public ThreadedCompletionListener(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static SuccessListener getListener(ThreadedCompletionListener completionListener) {
        return completionListener.listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // A null listener means nothing is dispatched. The executor call itself runs after
                // the lock is released.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new LockedRunnable(this));
        }
    }

    public static Object getLock(ThreadedCompletionListener completionListener) {
        return completionListener.lock;
    }
}
