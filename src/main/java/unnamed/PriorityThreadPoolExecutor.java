package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Process;

import io.fabric.sdk.android.services.concurrency.DependencyPriorityBlockingQueue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPoolExecutor
        extends ThreadPoolExecutor {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Example: with 4 processors, core is 5 threads.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    /**
     * Example: with 4 processors, the maximum is 9 threads.
     */
    public static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    public static <T extends Runnable & DependencyNode & TrackedTask & Prioritized> PriorityThreadPoolExecutor create(int corePoolSize, int maxPoolSize) {

        // Threads above core size end after 1 idle second. All threads are built with background
        // priority.
        return new PriorityThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS,
                new DependencyPriorityBlockingQueue<T>(),
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND));
    }

    public static PriorityThreadPoolExecutor createDefault() {
        return create(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE);
    }

    /**
     * Constructs a thread pool with the given pool sizes.
     *
     * @param corePoolSize    The thread pool size.
     * @param maxPoolSize     The maximum thread pool size.
     * @param keepAliveTime   The keep alive time for threads.
     * @param timeUnit        The unit of time corresponding to the {@code keepAliveTime} argument.
     * @param queue           The queue of tasks executed by the threads in this pool.
     * @param threadFactory   The threadFactory used for creating threads
     */
    public <T extends Runnable & DependencyNode & TrackedTask & Prioritized> PriorityThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime,
                                       TimeUnit timeUnit, DependencyPriorityBlockingQueue<T> queue, ThreadFactory threadFactory) {

        super(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, (BlockingQueue) queue, threadFactory);
        // Core threads start at once, before any task arrives, rather than on demand.
        prestartAllCoreThreads();
    }

    /**
     * Wrapping keeps every queued item a PriorityFutureTask, which afterExecute can cast to
     * TrackedTask.
     */
    @Override
    public <T> RunnableFuture<T> newTaskFor(Runnable t, T r) {
        return new PriorityFutureTask<>(t, r);
    }

    @Override
    public <T> RunnableFuture<T> newTaskFor(Callable<T> c) {
        return new PriorityFutureTask<>(c);
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        // r must be a TrackedTask; execute and newTaskFor make sure of this for work submitted
        // through this pool.
        TrackedTask task = ((TrackedTask) r);
        // Finished flag and failure are set before the queue call, so they are in place when
        // getQueue().a() runs.
        task.setFinished(true);
        task.setFailure(t);
        getQueue().a();
        super.afterExecute(r, t);
    }

    @Override
    public DependencyPriorityBlockingQueue getQueue() {
        return (DependencyPriorityBlockingQueue) super.getQueue();
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void execute(Runnable command) {
        // Dependency-aware tasks go in as they are; anything else is wrapped with a null result.
        if (DependencyTask.isDependencyInstance(command)) {
            super.execute(command);
        } else {
            super.execute(newTaskFor(command, null));
        }
    }

    /**
     * Priority thread factory provides a simple wrapper for a thread factory that sets the thread priorities
     * as an added feature.
     *
     */
    public static final class PriorityThreadFactory implements ThreadFactory {

        /** The priority for the threads created */
        public final int priority;

        /**
         * Construct a thread factory that creates all threads with the given priority and name.
         *
         * @param priority The priority for the threads created by the thread factory.
         */
        public PriorityThreadFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            final Runnable task = runnable;
            Thread result = new Thread(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(priority);
                    task.run();
                }
            });
            // Every thread gets the same name, so names don't tell pool threads apart.
            result.setName("Queue");

            return result;
        }
    }

}
