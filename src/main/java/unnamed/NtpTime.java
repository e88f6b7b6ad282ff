package unnamed;

/**
 * One answer of a time server: the server time and the device clock's offset to it, in ms.
 */
public final class NtpTime {
    public final long time;
    public final long offset;

    public NtpTime(long time, long offset) {
        this.time = time;
        this.offset = offset;
    }

    public final long getTime() {
        return time;
    }

    public final long getOffset() {
        return offset;
    }

    @Override
    public String toString() {
        return "NtpTime(time=" + time + ", offset=" + offset + ")";
    }
}
