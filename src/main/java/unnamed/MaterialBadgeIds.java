/*
 * Holds one int constant, set once in the static initializer.
 */
package unnamed;

public final class MaterialBadgeIds {

  public static final int      mtrl_badge_content_description;

  static {
    mtrl_badge_content_description = 2131755029;
  }
}
