/*
 * Shortens a stack trace to at most maxDepth elements by running filters in order and stopping
 * once the trace is short enough. A fixed trimmer of the same depth handles any excess left after
 * all filters. A trace already within the limit is returned unchanged.
 */
package unnamed;

public class StackTraceFilterChain implements StackTraceFilter {
    public final StackTraceFilter[] filters;
    public final int maxDepth;
    public final StackTraceTrimmer fallbackTrimmer;

    public StackTraceFilterChain(int maxDepth, StackTraceFilter... filters) {
        this.maxDepth = maxDepth;
        this.filters = filters;
        fallbackTrimmer = new StackTraceTrimmer(maxDepth);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // With maxDepth 5 and 12 elements, filters run. If the first filter leaves 8 and the
        // second leaves 4, the loop stops there and the trimmer is not used.
        if (stackTrace.length <= maxDepth) {
            return stackTrace;
        }
        StackTraceElement[] stackTraceElements = stackTrace;
        for (StackTraceFilter filter : filters) {
            if (stackTraceElements.length <= maxDepth) {
                break;
            }
            stackTraceElements = filter.filter(stackTraceElements);
        }
        // This also covers an empty filter list, where a long trace goes straight to the trimmer.
        if (stackTraceElements.length > maxDepth) {
            stackTraceElements = fallbackTrimmer.filter(stackTraceElements);
        }
        return stackTraceElements;
    }
}
