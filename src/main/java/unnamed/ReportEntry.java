/*
 * Immutable pairing of a string key with a Report, both fixed at construction.
 */
package unnamed;

import com.crashlytics.android.core.Report;

public class ReportEntry {
    public final String key;
    public final Report report;

    public ReportEntry(String key, Report report) {
        this.key = key;
        this.report = report;
    }
}
