/*
 * Hooks for replacing schedulers at runtime. onScheduler passes a scheduler through the volatile
 * onSchedulerHandler when one is set, and otherwise returns it unchanged. initScheduler either
 * calls the Callable directly or hands it to onInitSchedulerHandler. Both reject null input and a
 * null result. Exceptions thrown by the Callable or a handler are passed to Exceptions.propagate.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SchedulerPlugins {
    public static volatile Function<Callable<Scheduler>, Scheduler> onInitSchedulerHandler;
    public static volatile Function<Scheduler, Scheduler> onSchedulerHandler;

    public static Scheduler onScheduler(Scheduler scheduler) {
        if(scheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            // The volatile handler is read once into a local, so a concurrent change cannot swap
            // it between the null check and the call.
            Function f = onSchedulerHandler;
            return (Scheduler)(f == null ? scheduler : applyFunction(f, scheduler));
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> callable) {
        if(callable == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            Function f = onInitSchedulerHandler;
            return (Scheduler)(f == null?callScheduler(callable):applyInitHandler(f, callable));
        }
    }

    public static Scheduler callScheduler(Callable<Scheduler> scheduler) {
        try {
            Scheduler e = (Scheduler)scheduler.call();
            // A Callable returning null fails at once instead of leaking a null scheduler to
            // callers.
            if(e == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            } else {
                return e;
            }
        } catch (Throwable ex) {
            Exceptions.propagate(ex);
            // throw null only closes this path so no return value is needed; it is reached only if
            // propagate returns.
            throw null;
        }
    }

    public static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> scheduler) {
        Scheduler result = (Scheduler)applyFunction(f, scheduler);
        if(result == null) {
            // A handler that returns null fails the same way as a Callable that returns null.
            throw new NullPointerException("Scheduler Callable returned null");
        } else {
            return result;
        }
    }

    public static <T, R> R applyFunction(Function<T, R> f, T scheduler) {
        try {
            return f.apply(scheduler);
        } catch (Throwable ex) {
            Exceptions.propagate(ex);
            throw null;
        }
    }
}
