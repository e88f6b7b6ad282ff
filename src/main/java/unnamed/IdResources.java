/*
 * Integer ID constants for views and view tags, one per name; the values are all distinct and
 * increase in the alphabetical order of the names.
 */
package unnamed;

public final class IdResources {
    public static final int action_container = 2131361845;
    public static final int action_divider = 2131361847;
    public static final int action_image = 2131361848;
    public static final int action_text = 2131361854;
    public static final int actions = 2131361855;
    public static final int async = 2131361872;
    public static final int blocking = 2131361887;
    public static final int bottom = 2131361888;
    public static final int chronometer = 2131361968;
    public static final int end = 2131362094;
    public static final int forever = 2131362134;
    /**
     * Declared blank and assigned in the static block below, so unlike its neighbours it is not a
     * compile-time constant: other classes read it at run time instead of inlining the value, and
     * it cannot serve as a switch case label.
     */
    public static final int glide_custom_view_target_tag;
    public static final int icon = 2131362158;
    public static final int icon_group = 2131362161;
    public static final int info = 2131362181;
    public static final int italic = 2131362189;
    public static final int left = 2131362210;
    public static final int line1 = 2131362215;
    public static final int line3 = 2131362216;
    public static final int none = 2131362294;
    public static final int normal = 2131362295;
    public static final int notification_background = 2131362298;
    public static final int notification_main_column = 2131362299;
    public static final int notification_main_column_container = 2131362300;
    public static final int right = 2131362455;
    public static final int right_icon = 2131362459;
    public static final int right_side = 2131362460;
    public static final int start = 2131362549;
    public static final int tag_transition_group = 2131362571;
    public static final int tag_unhandled_key_event_manager = 2131362572;
    public static final int tag_unhandled_key_listeners = 2131362573;
    public static final int text = 2131362578;
    public static final int text2 = 2131362579;
    public static final int time = 2131362611;
    public static final int title = 2131362613;
    public static final int top = 2131362632;

    static {
        // Runs once at class initialization; the value still sits between forever and icon in the
        // ordering.
        glide_custom_view_target_tag = 2131362142;
    }
}
