/*
 * Stateless factory kept as one shared instance; each get goes through executor, which calls
 * SingleThreadExecutor.create and passes the result through Preconditions4.checkNotNull.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory<Executor> {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public static ExecutorFactory create() {
        return INSTANCE;
    }

    public static Executor executor() {
        return (Executor) Preconditions4.checkNotNull(SingleThreadExecutor.create(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return executor();
    }
}
