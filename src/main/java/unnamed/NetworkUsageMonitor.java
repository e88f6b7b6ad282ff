/*
 * Samples this app's own network traffic from TrafficStats and records it into two histograms as
 * bytes per minute. start() sets the byte baselines and the time, and each later sample() turns
 * counter growth since then into per-minute rates, records them once per whole minute elapsed, and
 * moves the baselines forward.
 */
package unnamed;

import android.net.TrafficStats;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class NetworkUsageMonitor {
    public long lastTxBytes;
    public long lastRxBytes;
    public int uid = android.os.Process.myUid();
    public long lastSampleTime;

    public static final long SAMPLE_PERIOD_MS = TimeUnit.SECONDS.toMillis(60);

    public static final long MIN_SAMPLE_MS = TimeUnit.SECONDS.toMillis(59);

    public QuintilHistogram receivedBytesStat = HistogramFactory.create(
            "ApplicationReceivedBytes", 0, 10485760, 100);
    public QuintilHistogram transmittedBytesStat = HistogramFactory.create(
            "ApplicationTransmittedBytes", 0, 10485760, 100);

    /**
     * Must run before sample(); otherwise the baselines are zero and the first rate is measured
     * from uptime zero.
     */
    public void start() {
        lastRxBytes = TrafficStats.getUidRxBytes(uid);
        lastTxBytes = TrafficStats.getUidTxBytes(uid);
        lastSampleTime = SystemClock.uptimeMillis();
    }

    public void sample() {
        if (lastRxBytes == TrafficStats.UNSUPPORTED || lastTxBytes == TrafficStats.UNSUPPORTED) {
            return;
        }
        long currentSampleTime = SystemClock.uptimeMillis();
        long dt = currentSampleTime - lastSampleTime;
        if (dt < MIN_SAMPLE_MS)
            return;

        // Example: dt 150000 ms with 3000000 new received bytes gives a rate of 1200000, weight
        // 2.5 and 2 samples, so 1200000 is recorded twice, the baseline gains 2400000 and the time
        // 120000, and 600000 bytes and 30000 ms carry into the next sample; a dt of 59000 still
        // counts as one sample.
        float sampleWeight = (float) dt / SAMPLE_PERIOD_MS; // normalize bytes statistics to 1 minute period
        if (sampleWeight < 1.0f)
            sampleWeight = 1.0f;
        int samples = (int) sampleWeight;

        long rxBytes = TrafficStats.getUidRxBytes(uid);
        long txBytes = TrafficStats.getUidTxBytes(uid);
        long drxBytes = SAMPLE_PERIOD_MS * (rxBytes - lastRxBytes) / dt;
        long dtxBytes = (SAMPLE_PERIOD_MS * (txBytes - lastTxBytes)) / dt;
        receivedBytesStat.record((int) drxBytes, samples);
        transmittedBytesStat.record((int) dtxBytes, samples);
        lastRxBytes += drxBytes * samples;
        lastTxBytes += dtxBytes * samples;
        lastSampleTime += SAMPLE_PERIOD_MS * samples;

        // keep the accumulated values from running ahead of the real counters
        if (lastRxBytes > rxBytes)
            lastRxBytes = rxBytes;
        if (lastTxBytes > txBytes)
            lastTxBytes = txBytes;
        if (lastSampleTime > currentSampleTime)
            lastSampleTime = currentSampleTime;
    }
}
