/*
 * Single-method test of whether a given report entry matches.
 */
package unnamed;

public interface EventMatcher {
    boolean matches(ReportEntry report);
}
