package unnamed;

import java.util.concurrent.TimeUnit;

public class TimedTask extends ScheduledTask {

    /**
     * 15 seconds, that is 15000 ms.
     */
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);

    public interface TimeSupplier {
        long get();
    }

    public final TimeSupplier timeSupplier;

    public TimedTask(Runnable callback, TimeSupplier timeSupplier) {
        super(callback);
        this.timeSupplier = timeSupplier;
    }

    /**
     * Updates the timer's delay based on the fetched time from the {@link TimeSupplier}
     *
     * @see TimeSupplier
     */
    public void updateDelay() {
        // The supplier is read on each call, so the delay can differ between calls. It goes to
        // resume, while useDefaultDelay calls start.
        resume(timeSupplier.get());
    }

    /**
     * Starts the timer with the delay of {@link #TIMEOUT_MS}.
     *
     * @see TimedTask#updateDelay()
     */
    public void useDefaultDelay() {
        super.start(TIMEOUT_MS);
    }
}
