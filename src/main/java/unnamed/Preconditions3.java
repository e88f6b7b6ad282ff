/*
 * Static argument, state and null checks that throw IllegalArgumentException,
 * IllegalStateException or NullPointerException when violated and otherwise return quietly.
 */
package unnamed;

public final class Preconditions3 {

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Returns its argument unchanged when non-null, so it can wrap an expression inline; the
     * exception carries no message.
     */
    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        } else {
            return object;
        }
    }

    public static <T> T requireNonNullWithMessage(T object, String errorMessage) {
        if (object == null) {
            throw new NullPointerException(errorMessage);
        } else {
            return object;
        }
    }
}
