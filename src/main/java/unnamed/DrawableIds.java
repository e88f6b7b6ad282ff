/*
 * Integer identifiers for drawable resources. They must match the ids in the resource table the
 * app is built with, or lookups resolve to the wrong drawable or to none. As static final ints
 * they are compile-time constants that Java inlines into every class using them, so changing a
 * value requires recompiling those classes.
 */
package unnamed;

public final class DrawableIds {

  /**
   * The values in this block are consecutive, in the same order as the names.
   */
  public static final int common_full_open_on_phone = 2131230861;
  public static final int common_google_signin_btn_icon_dark = 2131230862;
  public static final int common_google_signin_btn_icon_dark_focused = 2131230863;
  public static final int common_google_signin_btn_icon_dark_normal = 2131230864;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230865;
  public static final int common_google_signin_btn_icon_disabled = 2131230866;
  public static final int common_google_signin_btn_icon_light = 2131230867;
  public static final int common_google_signin_btn_icon_light_focused = 2131230868;
  public static final int common_google_signin_btn_icon_light_normal = 2131230869;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131230870;
  public static final int common_google_signin_btn_text_dark = 2131230871;
  public static final int common_google_signin_btn_text_dark_focused = 2131230872;
  public static final int common_google_signin_btn_text_dark_normal = 2131230873;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131230874;
  public static final int common_google_signin_btn_text_disabled = 2131230875;
  public static final int common_google_signin_btn_text_light = 2131230876;
  public static final int common_google_signin_btn_text_light_focused = 2131230877;
  public static final int common_google_signin_btn_text_light_normal = 2131230878;
  public static final int common_google_signin_btn_text_light_normal_background = 2131230879;
  /**
   * These two values do not continue the sequence above, so they cannot be derived by offset.
   */
  public static final int googleg_disabled_color_18 = 2131230895;
  public static final int googleg_standard_color_18 = 2131230896;
}
