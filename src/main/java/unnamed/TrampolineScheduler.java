/*
 * Scheduler that runs work on the submitting thread instead of a pool. scheduleDirect runs a task
 * at once, or after putting the caller to sleep for a delay. Each worker keeps a priority queue of
 * TimedTask entries ordered by time, then by submission order. The first enqueue drains that
 * queue, and nested enqueues only add to it, so a task scheduled from inside a running task runs
 * after that task returns rather than recursively. Delayed tasks are wrapped in TimedRunnable,
 * which sleeps until they are due.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    public static final class TimedTask implements Comparable<TimedTask> {
        public final long execTime;
        public volatile boolean disposed;
        public final Runnable runnable;
        public final int sequence;

        public TimedTask(Runnable runnable, Long execTime, int sequence) {
            this.runnable = runnable;
            this.execTime = execTime.longValue();
            this.sequence = sequence;
        }

        @Override
        public int compareTo(TimedTask other) {
            TimedTask o2 = other;
            // Ties on time fall back to sequence, so equal times run in submission order. Times
            // 100, 100 and 50 with sequences 1, 2 and 3 run as 3, 1, 2.
            int compare = ObjectHelper.compare(execTime, o2.execTime);
            return compare == 0 ? ObjectHelper.compare(sequence, o2.sequence) : compare;
        }

    }

    public static final class TrampolineWorker extends Scheduler.Worker implements Disposable {
        public volatile boolean disposed;
        /**
         * counter hands out sequence numbers starting at 1. wip counts enqueue calls that the
         * drain loop has not yet accounted for.
         */
        public final AtomicInteger counter = new AtomicInteger();
        public final PriorityBlockingQueue<TimedTask> queue = new PriorityBlockingQueue<>();
        public final AtomicInteger wip = new AtomicInteger();

        public final class RemoveTask implements Runnable {
            public final TimedTask task;

            public RemoveTask(TimedTask timedTask) {
                this.task = timedTask;
            }

            @Override
            public void run() {
                this.task.disposed = true;
                // The flag is set first because the task may already have been taken from the
                // queue, and the drain loop skips disposed tasks.
                TrampolineWorker.this.queue.remove(this.task);
            }
        }

        @Override
        public Disposable schedule(Runnable run) {
            // An immediate task gets the current time, so it runs after any queued tasks with
            // earlier times.
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public void dispose() {
            // Only sets the flag. Queued tasks are cleared by the drain loop or skipped by
            // TimedRunnable.
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            long runAt = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            // runAt both orders the queue and sets how long the wrapper sleeps. If both are queued
            // during a drain, a task with a 50 ms delay runs before one with a 100 ms delay that
            // was queued first.
            return enqueue(new TimedRunnable(run, this, runAt), runAt);
        }

        // Only the first caller drains the queue; nested calls just enqueue.
        public Disposable enqueue(Runnable runnable, long execTime) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            TimedTask timedTask = new TimedTask(runnable, Long.valueOf(execTime), this.counter.incrementAndGet());
            this.queue.add(timedTask);
            // A nonzero previous count means a drain is already running, and it will pick up this
            // task. The returned disposable can still cancel the task before then.
            if (this.wip.getAndIncrement() != 0) {
                return Disposables.fromRunnable(new RemoveTask(timedTask));
            }
            int missed = 1;
            while (true) {
                if (this.disposed) {
                    this.queue.clear();
                    break;
                }
                TimedTask poll = this.queue.poll();
                if (poll == null) {
                    // Each empty poll subtracts the enqueues counted so far. If one arrived
                    // meanwhile, raising wip from 1 to 2, the result is 1, and the loop polls
                    // again before it exits at 0.
                    missed = this.wip.addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else if (!poll.disposed) {
                    poll.runnable.run();
                }
            }
            // The caller's tasks have already run by the time the drain ends, so there is nothing
            // left to cancel.
            return EmptyDisposable.INSTANCE;
        }
    }

    public static final class TimedRunnable implements Runnable {
        public final long execTime;
        public final Runnable task;
        public final TrampolineWorker worker;

        public TimedRunnable(Runnable runnable, TrampolineWorker trampolineWorker, long execTime) {
            this.task = runnable;
            this.worker = trampolineWorker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!this.worker.disposed) {
                long now = this.worker.now(TimeUnit.MILLISECONDS);
                // Sleeps on the draining thread, which holds back every later task of this worker
                // until this one is due.
                if (this.execTime > now) {
                    try {
                        Thread.sleep(this.execTime - now);
                    } catch (InterruptedException e) {
                        // An interruption restores the thread's interrupt flag, reports the
                        // exception and drops the task.
                        Thread.currentThread().interrupt();
                        RxPlugins.onError(e);
                        return;
                    }
                }
                // Checked again because the worker may have been disposed during the sleep.
                if (!this.worker.disposed) {
                    this.task.run();
                }
            }
        }
    }

    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    // Creates a worker that runs its tasks on the calling thread in time order.
    @Override
    public Scheduler.Worker a() {
        return new TrampolineWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // Runs synchronously, so the returned disposable has nothing to cancel.
        RxPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the full delay before the task runs.
            unit.sleep(delay);
            RxPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxPlugins.onError(ex);
        }
        return EmptyDisposable.INSTANCE;
    }
}
