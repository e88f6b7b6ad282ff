/*
 * Assembles one report message. The constructor stamps the scheduler key, the start type and an
 * environment profile; addEvent hands snapshots to a SegmentBuilder; finish flushes those segments
 * into the message. collectReport fills the remaining profile fields (application info, CPU
 * placeholders, tags and screen metrics) and passes the profile to an optional callback, and
 * toByteArray serializes the whole message with protobuf nano. Snapshots reach the report only
 * through finish, so serializing before finish leaves them out.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.protobuf.nano.ym.MessageNano;
import com.yandex.pulse.R;

public class PulseReport {

    /**
     * Set by finish and collectReport respectively; nothing in this class reads or clears them.
     */
    public boolean finished;
    public boolean reported;

    public final Context context;
    public final AppInfoSource dataProvider;
    public final int reporterId;

    public final ReportMessage report = new ReportMessage();
    public final SegmentBuilder sink;

    public PulseReport(Context context, String schedulerId, int startType, int reporterId,
                AppInfoSource dataProvider, String namePrefix) {

        SystemClock.elapsedRealtime();
        this.context = context;
        this.reporterId = reporterId;
        this.dataProvider = dataProvider;
        sink = new SegmentBuilder(namePrefix);
        // The scheduler id is stored in the form HistogramKeys.encodeKey returns, not as the raw
        // string.
        report.schedulerKey = HistogramKeys.encodeKey(schedulerId);
        report.startType = startType;
        report.profile = new SystemProfile();
        // Environment fields are filled at construction; the rest of the profile waits for
        // collectReport.
        fillEnvironment(this.context, this.dataProvider, report.profile);
    }

    public void addEvent(String type, Snapshot snapshot) {
        sink.addSegment(type, snapshot);
    }

    public static void fillEnvironment(Context context, AppInfoSource dataProvider, SystemProfile report) {
        report.appPackageName = dataProvider.getPackageName();
        report.bucket = mapBucket(dataProvider);
        report.locale = DeviceInfo.getLocaleTag();
        report.packageName = context.getPackageName();
        // Sub-messages are created only when absent, so a profile that already has them keeps its
        // other hardware and os fields.
        if (report.hardware == null) {
            report.hardware = new SystemProfile.Hardware();
        }

        report.hardware.cpuAbi = DeviceInfo.getCpuAbi();
        // Divided by 1024 twice: 4294967296 becomes 4096.
        report.hardware.totalMemoryMb = DeviceInfo.getTotalMemory() / 1024L / 1024L;
        report.hardware.model = DeviceInfo.getModel();

        if (report.os == null) {
            report.os = new SystemProfile.Os();
        }

        report.os.name = "Android";
        report.os.version = DeviceInfo.getOsVersion();
        report.os.fingerprint = DeviceInfo.getFingerprint();
    }

    public static void fillUnknownFields(SystemProfile report) {
        if (report.hardware == null) {
            report.hardware = new SystemProfile.Hardware();
        }

        if (report.hardware.cpu == null) {
            report.hardware.cpu = new SystemProfile.Hardware.Cpu();
        }

        // The placeholder CPU name and code are written on every call and overwrite whatever was
        // there.
        report.hardware.cpu.name = "unknown";
        report.hardware.cpu.code = 0;

        report.hardware.cpu.processorCount = DeviceInfo.getProcessorCount();
    }

    public static void fillExperiments(AppInfoSource dataProvider, SystemProfile report) {

        AppInfoSource.InfoTag[] tags = dataProvider.getTags();

        // Null or empty tags leave any existing report.tags untouched rather than clearing them.
        if (tags == null || tags.length == 0) {
            return;
        }

        // Otherwise the array is replaced, one Tag per source tag, with key and value both
        // encoded.
        report.tags = new SystemProfile.Tag[tags.length];

        for (int i = 0; i < tags.length; i++) {
            report.tags[i] = new SystemProfile.Tag();
            report.tags[i].key = HistogramKeys.encode(tags[i].key);
            report.tags[i].value = HistogramKeys.encode(tags[i].value);
        }
    }

    public static void fillStorageInfo(Context context, SystemProfile report) {
        if (report.hardware == null) {
            report.hardware = new SystemProfile.Hardware();
        }

        report.hardware.screenWidth = DeviceInfo.getScreenWidth(context);
        report.hardware.screenHeight = DeviceInfo.getScreenHeight(context);
        report.hardware.screenDensity = DeviceInfo.getDensity(context);
    }

    public static void fillDeviceInfo(Context context, AppInfoSource dataProvider, SystemProfile report) {
        if (report.application == null) {
            report.application = new SystemProfile.Application();
        }

        report.application.versionName = dataProvider.getVersionName();
        report.application.token = dataProvider.getToken();
        // Screen width bucket below 2 maps to 1, anything wider to 2.
        report.application.formFactor = context.getResources().getInteger(R.integer.me_min_screen_width_bucket) < 2 ? 1 : 2;
    }

    public static int mapBucket(AppInfoSource dataProvider) {
        // Version codes 1 to 4 pass through unchanged; any other code, such as 0 or 7, becomes 0.
        switch (dataProvider.getVersionCode()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 0;
        }
    }

    public void collectReport(ProfileCallback callback) {
        // Marked as reported before filling starts, so the flag stays set even if a fill step
        // throws.
        reported = true;
        SystemProfile report = this.report.profile;
        fillDeviceInfo(context, dataProvider, report);
        fillUnknownFields(report);
        fillExperiments(dataProvider, report);
        fillStorageInfo(context, report);
        // The callback is optional; with null, the profile is still filled in place.
        if (callback != null) {
            callback.onProfileCollected(report);
        }
    }

    public void finish() {
        finished = true;
        sink.flushSegments(report);
    }

    public int getReporterId() {
        return reporterId;
    }

    public byte[] toByteArray() {
        return MessageNano.toByteArray(report);
    }
}
