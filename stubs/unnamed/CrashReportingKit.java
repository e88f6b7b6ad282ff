// Stand-in for Crashlytics' kit (Crashlytics/Fabric is not served): marks crash reporting as wanted; reports go to the log.
package unnamed;

public class CrashReportingKit {
    public boolean started;
}
