/*
 * RxJava scheduler that runs its work on one ScheduledExecutorService, created at construction
 * through hu1.a and held in an AtomicReference. Direct scheduling wraps each runnable with su1.a.
 * It submits the task at once for a zero or negative delay and schedules it otherwise. A rejected
 * submission is reported to su1.b and returns EmptyDisposable. Workers from a() share the executor
 * but record their own tasks in an aq1 container, so disposing a worker disposes what it
 * scheduled.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends pp1 {
    public final AtomicReference<ScheduledExecutorService> executor;
    public static final ScheduledExecutorService SHUTDOWN_EXECUTOR;
    public static final RxThreadFactory THREAD_FACTORY;

    public SingleScheduler() {
        this(THREAD_FACTORY);
    }

    public SingleScheduler(ThreadFactory factory) {
        final AtomicReference<ScheduledExecutorService> ref = this.executor = new AtomicReference<>();
        ref.lazySet(createExecutor(factory));
    }

    public static ScheduledExecutorService createExecutor(ThreadFactory factory) {
        return hu1.a(factory);
    }

    @Override
    public c a() {
        return new SingleWorker(executor.get());
    }

    @Override
    public bq1 a(Runnable run, long delay, TimeUnit timeUnit) {
        final ScheduledDirectTask task = new ScheduledDirectTask(su1.a(run));
        try {
            // Attaching the future to the task lets a dispose of the returned task cancel the
            // pending run.
            task.setFuture((delay <= 0 ? executor.get().submit(task) : executor.get().schedule(task, delay, timeUnit)));
            return task;
        } catch (RejectedExecutionException ex) {
            su1.b(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public bq1 a(Runnable run, long initialDelay, long period, TimeUnit timeUnit) {
        final Runnable decoratedTask = su1.a(run);

        // scheduleAtFixedRate rejects periods of zero or less, so such periods go through du1,
        // which is given the executor. The first run is submitted or scheduled according to
        // initialDelay.
        if (period <= 0) {
            final ScheduledExecutorService executor = this.executor.get();
            final du1 task = new du1(decoratedTask, executor);
            try {
                task.a(initialDelay <= 0 ? executor.submit(task) : executor.schedule(task, initialDelay, timeUnit));
                return task;
            } catch (RejectedExecutionException ex) {
                su1.b(ex);
                return EmptyDisposable.INSTANCE;
            }
        }

        final ScheduledDirectPeriodicTask task = new ScheduledDirectPeriodicTask(decoratedTask);
        try {
            // A positive period repeats at a fixed rate, starting after initialDelay.
            task.setFuture(executor.get().scheduleAtFixedRate(task, initialDelay, period, timeUnit));
            return task;
        } catch (RejectedExecutionException e) {
            su1.b(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    static {
        // A pool with zero threads is created and shut down at once, so anything submitted to it
        // is rejected.
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();

        // Thread priority comes from the rx2.single-priority system property, default 5, clamped
        // to the range 1 to 10. For example, 15 becomes 10 and 0 becomes 1.
        int n = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5)));

        // The third argument is RxThreadFactory's nonBlocking flag.
        THREAD_FACTORY = new RxThreadFactory("RxSingleScheduler", n, true);
    }

    /**
     * Worker tied to the executor it was given at creation. Every task it schedules goes into
     * tasks, so one dispose call cancels them all.
     */
    public static final class SingleWorker extends c {
        public final ScheduledExecutorService executor;

        public volatile boolean disposed;

        public final aq1 tasks;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new aq1();
        }

        @Override
        public void dispose() {
            // The disposed check turns every dispose call after the first into a no-op.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public bq1 a(Runnable action, long delayTime, TimeUnit unit) {
            // A disposed worker takes no new work and hands back EmptyDisposable.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            final Runnable decoratedTask = su1.a(action);

            // The runnable gets tasks as its parent and is added to it before submission, so
            // disposing the worker covers it even before its future is set.
            final ScheduledRunnable sr = new ScheduledRunnable(decoratedTask, tasks);

            tasks.b(sr);

            try {
                // The runnable is submitted as a Callable: at once for a zero or negative delay,
                // otherwise after the delay.
                sr.setFuture(delayTime <= 0 ? executor.submit((Callable) sr) : executor.schedule((Callable) sr, delayTime, unit));
                return sr;
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, so every later call on it returns
                // EmptyDisposable.
                dispose();
                su1.b(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
    }
}
