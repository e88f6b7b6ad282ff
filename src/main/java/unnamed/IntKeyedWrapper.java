/*
 * IntKeyed subclass passing the given int and null upward.
 */
package unnamed;

public final class IntKeyedWrapper extends IntKeyed {
  public IntKeyedWrapper(final int m) {
    super(m, null);
  }
}
