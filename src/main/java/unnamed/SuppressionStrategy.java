/*
 * Attaches exception to cause as a suppressed throwable through Throwable.addSuppressed.
 */
package unnamed;

public class SuppressionStrategy extends ThrowableStrategy {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkParameterIsNotNull(cause, "cause");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        cause.addSuppressed(exception);
    }
}
