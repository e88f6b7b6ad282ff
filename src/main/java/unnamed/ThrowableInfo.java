/*
 * Captures a throwable as plain data: its localized message, class name, filtered stack trace and,
 * recursively, its cause chain.
 */
package unnamed;

public class ThrowableInfo {
    public final ThrowableInfo cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public ThrowableInfo(Throwable t, StackTraceFilter filter) {
        message = t.getLocalizedMessage();
        className = t.getClass().getName();
        // The same filter is applied at every level of the chain.
        stackTrace = filter.filter(t.getStackTrace());
        Throwable cause = t.getCause();
        // Recursion stops at a throwable whose getCause returns null.
        this.cause = cause != null ? new ThrowableInfo(cause, filter) : null;
    }
}
