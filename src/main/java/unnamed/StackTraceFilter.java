package unnamed;

/**
 * Maps a stack trace to the elements that should be kept.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElements);
}
