/*
 * Holds int constants, one per name, and nothing in the class reads or computes them. The names
 * appear in ASCII order, and the values rise strictly in that same order, with gaps where values
 * are skipped. Each one is a compile-time constant, so Java copies the number into any code that
 * uses it at compile time, and that code must be rebuilt if a value here changes.
 */
package unnamed;

public final class ViewIds2 {

    /**
     * This single clickable-span entry sits one value below the start of the custom action run
     * that follows.
     */
    public static final int accessibility_action_clickable_span = 2131361803;
    /**
     * Custom actions 0 to 31 take 32 consecutive values. The suffixes sort as text, not as
     * numbers, so 10 to 19 come between 1 and 2, and the values follow that text order.
     */
    public static final int accessibility_custom_action_0 = 2131361804;
    public static final int accessibility_custom_action_1 = 2131361805;
    public static final int accessibility_custom_action_10 = 2131361806;
    public static final int accessibility_custom_action_11 = 2131361807;
    public static final int accessibility_custom_action_12 = 2131361808;
    public static final int accessibility_custom_action_13 = 2131361809;
    public static final int accessibility_custom_action_14 = 2131361810;
    public static final int accessibility_custom_action_15 = 2131361811;
    public static final int accessibility_custom_action_16 = 2131361812;
    public static final int accessibility_custom_action_17 = 2131361813;
    public static final int accessibility_custom_action_18 = 2131361814;
    public static final int accessibility_custom_action_19 = 2131361815;
    /**
     * action_2 is eleven above action_1 because the ten two-digit suffixes 10 to 19 sit between
     * them.
     */
    public static final int accessibility_custom_action_2 = 2131361816;
    public static final int accessibility_custom_action_20 = 2131361817;
    public static final int accessibility_custom_action_21 = 2131361818;
    public static final int accessibility_custom_action_22 = 2131361819;
    public static final int accessibility_custom_action_23 = 2131361820;
    public static final int accessibility_custom_action_24 = 2131361821;
    public static final int accessibility_custom_action_25 = 2131361822;
    public static final int accessibility_custom_action_26 = 2131361823;
    public static final int accessibility_custom_action_27 = 2131361824;
    public static final int accessibility_custom_action_28 = 2131361825;
    public static final int accessibility_custom_action_29 = 2131361826;
    public static final int accessibility_custom_action_3 = 2131361827;
    public static final int accessibility_custom_action_30 = 2131361828;
    public static final int accessibility_custom_action_31 = 2131361829;
    public static final int accessibility_custom_action_4 = 2131361830;
    public static final int accessibility_custom_action_5 = 2131361831;
    public static final int accessibility_custom_action_6 = 2131361832;
    public static final int accessibility_custom_action_7 = 2131361833;
    public static final int accessibility_custom_action_8 = 2131361834;
    /**
     * action_9 closes the run at its highest value. The next constant jumps by two, so one value
     * in between belongs to no name here.
     */
    public static final int accessibility_custom_action_9 = 2131361835;
    /**
     * Names sharing the action_ prefix sort before actions, because an underscore comes before
     * lowercase letters in ASCII.
     */
    public static final int action_bar = 2131361837;
    public static final int action_bar_activity_content = 2131361838;
    public static final int action_bar_container = 2131361839;
    public static final int action_bar_root = 2131361840;
    public static final int action_bar_spinner = 2131361841;
    public static final int action_bar_subtitle = 2131361842;
    public static final int action_bar_title = 2131361843;
    public static final int action_container = 2131361845;
    public static final int action_context_bar = 2131361846;
    public static final int action_divider = 2131361847;
    public static final int action_image = 2131361848;
    public static final int action_menu_divider = 2131361849;
    public static final int action_menu_presenter = 2131361850;
    public static final int action_mode_bar = 2131361851;
    public static final int action_mode_bar_stub = 2131361852;
    public static final int action_mode_close_button = 2131361853;
    public static final int action_text = 2131361854;
    public static final int actions = 2131361855;
    public static final int activity_chooser_view_content = 2131361856;
    public static final int add = 2131361857;
    /**
     * A jump of more than one, as from add to alertTitle, only means that the values in between
     * have no name in this class.
     */
    public static final int alertTitle = 2131361865;
    public static final int async = 2131361872;
    public static final int backgroundView = 2131361877;
    public static final int blocking = 2131361887;
    public static final int bottom = 2131361888;
    public static final int buttonPanel = 2131361906;
    public static final int checkbox = 2131361964;
    public static final int checked = 2131361965;
    public static final int chronometer = 2131361968;
    public static final int content = 2131362001;
    public static final int contentPanel = 2131362002;
    public static final int custom = 2131362022;
    public static final int customPanel = 2131362023;
    public static final int decor_content_parent = 2131362036;
    public static final int default_activity_button = 2131362037;
    public static final int dialog_button = 2131362054;
    public static final int dismissContainer = 2131362059;
    public static final int edit_query = 2131362089;
    public static final int end = 2131362094;
    public static final int expand_activities_button = 2131362111;
    public static final int expanded_menu = 2131362112;
    public static final int forever = 2131362134;
    public static final int ghost_view = 2131362139;
    public static final int ghost_view_holder = 2131362140;
    public static final int group_divider = 2131362146;
    public static final int home = 2131362153;
    public static final int icon = 2131362158;
    public static final int icon_group = 2131362161;
    public static final int image = 2131362171;
    public static final int imagesPager = 2131362179;
    public static final int info = 2131362181;
    public static final int italic = 2131362189;
    public static final int left = 2131362210;
    public static final int line1 = 2131362215;
    public static final int line3 = 2131362216;
    /**
     * Uppercase letters sort before an underscore, so listMode comes before list_item.
     */
    public static final int listMode = 2131362218;
    public static final int list_item = 2131362219;
    public static final int message = 2131362242;
    public static final int multiply = 2131362280;
    public static final int none = 2131362294;
    public static final int normal = 2131362295;
    public static final int notification_background = 2131362298;
    public static final int notification_main_column = 2131362299;
    public static final int notification_main_column_container = 2131362300;
    public static final int off = 2131362302;
    public static final int on = 2131362311;
    public static final int parentPanel = 2131362370;
    public static final int parent_matrix = 2131362371;
    public static final int progress_circular = 2131362416;
    public static final int progress_horizontal = 2131362417;
    public static final int radio = 2131362437;
    public static final int right = 2131362455;
    public static final int right_icon = 2131362459;
    public static final int right_side = 2131362460;
    public static final int rootContainer = 2131362462;
    public static final int save_non_transition_alpha = 2131362468;
    public static final int save_overlay_view = 2131362469;
    public static final int screen = 2131362474;
    public static final int scrollIndicatorDown = 2131362476;
    public static final int scrollIndicatorUp = 2131362477;
    public static final int scrollView = 2131362478;
    public static final int search_badge = 2131362481;
    public static final int search_bar = 2131362482;
    public static final int search_button = 2131362483;
    public static final int search_close_btn = 2131362484;
    public static final int search_edit_frame = 2131362485;
    public static final int search_go_btn = 2131362486;
    public static final int search_mag_icon = 2131362488;
    public static final int search_plate = 2131362489;
    public static final int search_src_text = 2131362490;
    public static final int search_voice_btn = 2131362491;
    public static final int select_dialog_listview = 2131362498;
    public static final int shortcut = 2131362525;
    public static final int spacer = 2131362538;
    public static final int split_action_bar = 2131362541;
    public static final int src_atop = 2131362544;
    public static final int src_in = 2131362545;
    public static final int src_over = 2131362546;
    public static final int start = 2131362549;
    public static final int submenuarrow = 2131362558;
    public static final int submit_area = 2131362559;
    public static final int tabMode = 2131362564;
    /**
     * The tag_ entries form one run of eight consecutive values.
     */
    public static final int tag_accessibility_actions = 2131362566;
    public static final int tag_accessibility_clickable_spans = 2131362567;
    public static final int tag_accessibility_heading = 2131362568;
    public static final int tag_accessibility_pane_title = 2131362569;
    public static final int tag_screen_reader_focusable = 2131362570;
    public static final int tag_transition_group = 2131362571;
    public static final int tag_unhandled_key_event_manager = 2131362572;
    public static final int tag_unhandled_key_listeners = 2131362573;
    /**
     * text2 follows text directly, and textSpacerNoButtons comes after one skipped value.
     */
    public static final int text = 2131362578;
    public static final int text2 = 2131362579;
    public static final int textSpacerNoButtons = 2131362581;
    public static final int textSpacerNoTitle = 2131362582;
    public static final int time = 2131362611;
    public static final int title = 2131362613;
    /**
     * titleDividerNoCustom comes before title_template for the same reason as listMode, since D
     * sorts before an underscore.
     */
    public static final int titleDividerNoCustom = 2131362614;
    public static final int title_template = 2131362624;
    public static final int top = 2131362632;
    public static final int topPanel = 2131362633;
    public static final int transitionImageContainer = 2131362639;
    public static final int transitionImageView = 2131362640;
    public static final int transition_current_scene = 2131362641;
    public static final int transition_layout_save = 2131362642;
    public static final int transition_position = 2131362643;
    public static final int transition_scene_layoutid_cache = 2131362644;
    public static final int transition_transform = 2131362645;
    public static final int unchecked = 2131362647;
    public static final int uniform = 2131362649;
    public static final int up = 2131362651;
    /**
     * The list ends here with its highest value. From accessibility_action_clickable_span to here,
     * 164 names spread over a range of 867 values.
     */
    public static final int wrap_content = 2131362669;

}
