package unnamed;

/**
 * Routes a report entry to the Java or the native handler by the report's type, and returns true
 * only when one of them handled it; any other type returns false without calling a handler.
 */
public class RoutingHandler implements EventMatcher {
    public final JavaEventHandler javaHandler;
    public final NativeEventHandler nativeHandler;

    public RoutingHandler(JavaEventHandler javaHandler, NativeEventHandler nativeHandler) {
        this.javaHandler = javaHandler;
        this.nativeHandler = nativeHandler;
    }

    @Override
    public boolean matches(ReportEntry reportEntry) {
        // A null type makes this switch throw NullPointerException.
        switch (reportEntry.report.getType()) {
            case JAVA:
                javaHandler.handle(reportEntry);
                return true;
            case NATIVE:
                nativeHandler.handle(reportEntry);
                return true;
            default:
                return false;
        }
    }
}
