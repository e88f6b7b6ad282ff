/*
 * Immutable pair of flags for enabled and visible state.
 */
package unnamed;

public class ToggleState {
  public final boolean enabled;
  public final boolean visible;

  public ToggleState(boolean enabled, boolean visible) {
    this.enabled = enabled;
    this.visible = visible;
  }
}
