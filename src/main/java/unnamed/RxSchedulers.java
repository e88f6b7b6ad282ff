/*
 * Maps each SchedulerProvider2 method to one of three RxJava schedulers. io, ui and mainThread
 * return the Android main thread. computation and background return the IO pool, and main returns
 * the computation pool.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers implements SchedulerProvider2 {
    @Override
    public Scheduler io() {
        // Work scheduled through io() runs on the Android main thread.
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler computation() {
        Scheduler scheduler = Schedulers.io();
        return scheduler;
    }

    @Override
    public Scheduler main() {
        Scheduler scheduler = Schedulers.computation();
        return scheduler;
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler background() {
        return Schedulers.io();
    }
}
