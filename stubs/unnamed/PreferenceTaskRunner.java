// Stand-in for binaryprefs (not served): one background thread a preferences name, errors to the handler.
package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class PreferenceTaskRunner implements TaskExecutor {

    public final ExecutorService executor;
    public final ErrorHandler2 errorHandler;

    public PreferenceTaskRunner(final String name, ErrorHandler2 errorHandler, Map<String, ExecutorService> executors) {
        this.errorHandler = errorHandler;
        synchronized (executors) {
            if (!executors.containsKey(name)) {
                executors.put(name, Executors.newSingleThreadExecutor(new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                        Thread thread = new Thread(runnable, "preferences-" + name);
                        thread.setDaemon(true);
                        return thread;
                    }
                }));
            }
            this.executor = executors.get(name);
        }
    }

    @Override
    public <T> TaskResult<T> submit(final Callable<T> task) {
        return new TaskResult<>(executor.submit(new Callable<T>() {
            @Override
            public T call() throws Exception {
                try {
                    return task.call();
                } catch (Exception e) {
                    errorHandler.handleError(e);
                    throw e;
                }
            }
        }));
    }

    @Override
    public TaskResult<Boolean> submit(final Runnable task) {
        return submit(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                task.run();
                return Boolean.TRUE;
            }
        });
    }
}
