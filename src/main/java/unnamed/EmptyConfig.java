/*
 * Shared Config instance built with a null superclass argument.
 */
package unnamed;

public final class EmptyConfig extends Config {
  public static final EmptyConfig INSTANCE = new EmptyConfig();

  public EmptyConfig() {
    super(null);
  }
}
