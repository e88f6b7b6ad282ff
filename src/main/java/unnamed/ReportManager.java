/*
 * Coordinates periodic collection of histogram metrics into report payloads written through a
 * file-backed recorder. start() builds the collaborators, bumps a persisted session counter and
 * then either suspends into scheduled reporting or cancels what was scheduled; afterwards onTick,
 * driven by reportSender with the delay from getDelayMs, drains metrics and pauses until resume().
 * flushNow drains once immediately and closes the file store.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ReportManager {
    public static final long MIN_DELAY_MS = TimeUnit.MINUTES.toMillis(5);
    public static final long MAX_DELAY_MS = TimeUnit.MINUTES.toMillis(15);

    public final Executor executor;
    public final Context appContext;
    public ReportScheduler scheduler;
    public TimedTask reportSender;
    public ConnectivityReceiver networkMonitor;
    public NetworkListener networkListener;
    public BooleanPreference enabledStore;
    public PayloadHolder taskQueue;
    public PeriodicTask periodicTask;
    public AppResumeTracker backlog;
    public int sessionCount;
    public FileStore fileStore;
    public SessionStore sessionStore;
    public final String sessionKey;
    public final ItemFactory eventLog;
    public boolean paused;
    public final AppInfoSource deviceInfo;

    public ReportManager(Context appContext, Executor executor, AppInfoSource deviceInfo,
                         ItemFactory nullLog, String event) {
        this.appContext = appContext;
        this.executor = executor;
        this.deviceInfo = deviceInfo;
        eventLog = nullLog;
        sessionKey = withTrailingDot(event);
    }

    /**
     * The collaborators must exist before ensureInitialized, which reads enabledStore and backlog,
     * and before updateSessionCount, which reads fileStore metadata.
     */
    public void start(boolean resumed) {
        networkMonitor = new ConnectivityReceiver(appContext, this::setNetworkLimit);
        networkListener = new NetworkListener(networkMonitor);
        fileStore = new FileStore(appContext.getFilesDir(), executor);
        scheduler = new ReportScheduler(eventLog, fileStore);
        taskQueue = new PayloadHolder();
        // receives every histogram snapshot collected in drain()
        periodicTask = new PeriodicTask(this::addMetric);
        sessionStore = new SessionStore(fileStore);
        reportSender = new TimedTask(this::onTick, this::getDelayMs);
        enabledStore = new BooleanPreference(fileStore);
        backlog = new AppResumeTracker(fileStore);

        ensureInitialized();
        scheduler.start();
        updateSessionCount();

        scheduler.prepare();

        if (resumed) {
            endSession();
        } else {
            scheduler.cancelScheduled();
        }
    }

    /**
     * 15 minutes while the connection type is transitional, otherwise 5.
     */
    public final long getDelayMs() {
        if (ConnectivityReceiver.isTransitional(networkMonitor.getCurrentType()))
            return MAX_DELAY_MS;
        return MIN_DELAY_MS;
    }

    public final void setNetworkLimit(int kbit) {
        networkListener.setLimit(kbit);
    }

    /**
     * A missing stored count counts as 0, so the first start saves 1; a stored 4 becomes 5, kept
     * in sessionCount for buildRecord and saved at once.
     */
    public final void updateSessionCount() {
        Integer getSessions = fileStore.getMetadata().sessionCount;
        sessionCount = getSessions != null ? getSessions : 0;
        sessionCount++;
        fileStore.getMetadata().sessionCount = sessionCount;
        fileStore.save();
    }

    public final void addMetric(QuintilHistogram metric, Snapshot snapshot) {
        taskQueue.getPayload().addEvent(metric.getName(), snapshot);
    }

    /**
     * The new payload must be installed first, because the histogram visit calls addMetric, which
     * writes into whatever payload taskQueue holds at that moment.
     */
    public final void drain() {
        taskQueue.setPayload(buildRecord(1));

        taskQueue.getPayload().collectReport(networkListener);

        backlog.flush();

        HistogramRegistry.visit(periodicTask);

        taskQueue.writeTo(getRecorder());
    }

    public final DualFileQueue getRecorder() {
        return scheduler.getRecorder();
    }

    public void flushNow() {
        enabledStore.setEnabled(true);
        networkMonitor.unregister();
        reportSender.cancel();
        scheduler.cancelScheduled();
        drain();
        getRecorder().flush();
        fileStore.close();
    }

    /**
     * Registers the network monitor and calls suspend(), which resets the send delay to its
     * default and schedules the next run.
     */
    public void endSession() {
        enabledStore.setEnabled(false);
        backlog.onResumed();
        networkMonitor.register();
        suspend();
    }

    public void resume() {
        setPaused(false);
    }

    /**
     * Does nothing while the flag is true; otherwise it sets the flag first, so the backlog steps
     * run once until something clears it, as endSession does.
     */
    public final void ensureInitialized() {
        if (enabledStore.isEnabled())
            return;
        enabledStore.setEnabled(true);
        backlog.onStopped();
        backlog.skipNextUpdate();
    }

    /**
     * Paused cancels the timer without draining; a full recorder skips the drain but still
     * schedules; otherwise it drains, schedules and pauses, so at most one drain happens between
     * resume() calls.
     */
    public final void onTick() {
        if (paused) {
            reportSender.cancel();
            reportSender.updateDelay();
        } else if (getRecorder().isFull()) {
            scheduler.scheduleNext();
            reportSender.updateDelay();
        } else {
            drain();
            scheduler.scheduleNext();
            reportSender.updateDelay();
            setPaused(true);
        }
    }

    public final void suspend() {
        reportSender.useDefaultDelay();
        scheduler.scheduleNext();
    }

    public final PulseReport buildRecord(int bucketId) {
        return new PulseReport(appContext, sessionStore.getSessionId(), sessionCount, bucketId,
                deviceInfo, sessionKey);
    }

    /**
     * Only the paused-to-unpaused transition calls suspend() to reschedule; any other call just
     * stores the flag.
     */
    public final void setPaused(boolean b) {
        if (!b && paused)
            suspend();
        paused = b;
    }

    /**
     * Null or empty gives an empty string; "app" becomes "app." and "app." is left as is.
     */
    public static String withTrailingDot(String h) {
        if (TextUtils.isEmpty(h))
            return "";
        if (!h.endsWith(".")) {
            h += ".";
        }
        return h;
    }
}
