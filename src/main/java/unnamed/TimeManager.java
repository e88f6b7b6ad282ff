package unnamed;

/**
 * The app's clock: the device time corrected by the offset to network time learnt at the last
 * sync (none until then). All four readers give the same time in milliseconds.
 */
public class TimeManager {
    public volatile long offset;

    public long now() {
        return System.currentTimeMillis() + offset;
    }

    public long getCurrentTime() {
        return now();
    }

    public long currentTime() {
        return now();
    }

    public long currentTimeMillis() {
        return now();
    }

    /**
     * Takes the offset measured against network time.
     */
    public void applyNetworkTime(NtpTime ntpTime) {
        this.offset = ntpTime.getOffset();
    }
}
