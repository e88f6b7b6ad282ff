/*
 * Holds a flat table of named public int constants and nothing else, with no methods and no state
 * that changes after class initialization. Most values are given inline. A few fields are left
 * blank and get their values once in the static block at the end.
 */
package unnamed;

public final class ViewIds3 {
    /**
     * Entries are declared in character order of their names, upper-case names first, and each
     * value is larger than the one declared above it. A new entry placed by name needs a value
     * between its neighbours to keep this.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Values skip numbers: BOTTOM_START at 2131361794 is followed by TOP_END at 2131361800, and no
     * entry here takes the numbers between.
     */
    public static final int TOP_END = 2131361800;
    public static final int TOP_START = 2131361801;
    public static final int accessibility_action_clickable_span = 2131361803;
    public static final int accessibility_custom_action_0 = 2131361804;
    /**
     * The numbered names sort as text, not as numbers, so _10 to _19 come between _1 and _2: _1 is
     * 2131361805, _10 is 2131361806 and _2 is 2131361816.
     */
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
    /**
     * _3 (2131361827) is followed by _30 and _31 before _4 (2131361830), the same text order as
     * above.
     */
    public static final int accessibility_custom_action_3 = 2131361827;
    public static final int accessibility_custom_action_30 = 2131361828;
    public static final int accessibility_custom_action_31 = 2131361829;
    public static final int accessibility_custom_action_4 = 2131361830;
    public static final int accessibility_custom_action_5 = 2131361831;
    public static final int accessibility_custom_action_6 = 2131361832;
    public static final int accessibility_custom_action_7 = 2131361833;
    public static final int accessibility_custom_action_8 = 2131361834;
    public static final int accessibility_custom_action_9 = 2131361835;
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
    /**
     * action_text comes before actions because the underscore sorts before the letter s; their
     * values 2131361854 and 2131361855 follow that order.
     */
    public static final int action_text = 2131361854;
    public static final int actions = 2131361855;
    public static final int activity_chooser_view_content = 2131361856;
    public static final int add = 2131361857;
    public static final int alertTitle = 2131361865;
    public static final int async = 2131361872;
    public static final int auto = 2131361873;
    public static final int blocking = 2131361887;
    public static final int bottom = 2131361888;
    public static final int buttonPanel = 2131361906;
    /**
     * Declared without an initializer, so it is a blank final that the static block must assign
     * exactly once. Such a field is not a compile-time constant: code in other classes reads it at
     * run time rather than copying the value in, and it cannot serve as a switch case label.
     */
    public static final int cancel_button;
    public static final int center = 2131361953;
    public static final int checkbox = 2131361964;
    public static final int checked = 2131361965;
    public static final int chip = 2131361966;
    public static final int chip_group = 2131361967;
    public static final int chronometer = 2131361968;
    public static final int clear_text = 2131361971;
    /**
     * Also left to the static block, where it gets 2131361991, between clear_text's 2131361971 and
     * container's 2131361995.
     */
    public static final int confirm_button;
    public static final int container = 2131361995;
    /**
     * A name that is a prefix of another sorts first, so content (2131362001) precedes
     * contentPanel (2131362002).
     */
    public static final int content = 2131362001;
    public static final int contentPanel = 2131362002;
    public static final int coordinator = 2131362006;
    public static final int custom = 2131362022;
    public static final int customPanel = 2131362023;
    public static final int cut = 2131362026;
    public static final int date_picker_actions = 2131362030;
    public static final int decor_content_parent = 2131362036;
    public static final int default_activity_button = 2131362037;
    public static final int design_bottom_sheet = 2131362048;
    public static final int design_menu_item_action_area = 2131362049;
    /**
     * This pair is set in the static block to 2131362050 and 2131362051, filling the numbers
     * between design_menu_item_action_area and design_navigation_view.
     */
    public static final int design_menu_item_action_area_stub;
    public static final int design_menu_item_text;
    public static final int design_navigation_view = 2131362052;
    public static final int dialog_button = 2131362054;
    public static final int dropdown_menu = 2131362088;
    public static final int edit_query = 2131362089;
    public static final int end = 2131362094;
    public static final int expand_activities_button = 2131362111;
    public static final int expanded_menu = 2131362112;
    public static final int fade = 2131362113;
    public static final int fill = 2131362114;
    public static final int filled = 2131362117;
    public static final int filter_chip = 2131362118;
    public static final int fixed = 2131362126;
    public static final int forever = 2131362134;
    public static final int ghost_view = 2131362139;
    public static final int ghost_view_holder = 2131362140;
    public static final int group_divider = 2131362146;
    public static final int home = 2131362153;
    public static final int icon = 2131362158;
    public static final int icon_group = 2131362161;
    public static final int image = 2131362171;
    public static final int info = 2131362181;
    public static final int italic = 2131362189;
    public static final int item_touch_helper_previous_elevation = 2131362206;
    public static final int labeled = 2131362207;
    public static final int largeLabel = 2131362208;
    public static final int left = 2131362210;
    /**
     * line1 and line3 take the consecutive values 2131362215 and 2131362216, and no line2 entry
     * exists between them.
     */
    public static final int line1 = 2131362215;
    public static final int line3 = 2131362216;
    /**
     * listMode precedes list_item because an upper-case M sorts before an underscore, and the
     * values 2131362218 and 2131362219 follow.
     */
    public static final int listMode = 2131362218;
    public static final int list_item = 2131362219;
    public static final int masked = 2131362237;
    public static final int message = 2131362242;
    public static final int mini = 2131362250;
    /**
     * From here to mtrl_internal_children_alpha_tag, blank entries mix with inline ones.
     * month_grid gets 2131362251 in the static block, just below month_navigation_bar's inline
     * 2131362252.
     */
    public static final int month_grid;
    public static final int month_navigation_bar = 2131362252;
    public static final int month_navigation_fragment_toggle;
    public static final int month_navigation_next;
    public static final int month_navigation_previous;
    public static final int month_title;
    public static final int mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = 2131362261;
    public static final int mtrl_calendar_main_pane = 2131362262;
    /**
     * Its static-block value 2131362263 sits between mtrl_calendar_main_pane's 2131362262 and
     * mtrl_calendar_selection_frame's 2131362264, matching its place by name.
     */
    public static final int mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = 2131362264;
    public static final int mtrl_calendar_text_input_frame = 2131362265;
    public static final int mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = 2131362267;
    public static final int mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag;
    public static final int mtrl_picker_fullscreen = 2131362270;
    public static final int mtrl_picker_header = 2131362271;
    public static final int mtrl_picker_header_selection_text = 2131362272;
    public static final int mtrl_picker_header_title_and_selection = 2131362273;
    public static final int mtrl_picker_header_toggle = 2131362274;
    public static final int mtrl_picker_text_input_date = 2131362275;
    public static final int mtrl_picker_text_input_range_end = 2131362276;
    public static final int mtrl_picker_text_input_range_start = 2131362277;
    public static final int mtrl_picker_title_text = 2131362278;
    public static final int multiply = 2131362280;
    public static final int navigation_header_container = 2131362285;
    public static final int none = 2131362294;
    public static final int normal = 2131362295;
    public static final int notification_background = 2131362298;
    public static final int notification_main_column = 2131362299;
    public static final int notification_main_column_container = 2131362300;
    public static final int off = 2131362302;
    public static final int on = 2131362311;
    public static final int outline = 2131362351;
    public static final int parallax = 2131362368;
    public static final int parentPanel = 2131362370;
    public static final int parent_matrix = 2131362371;
    public static final int password_toggle = 2131362374;
    public static final int pin = 2131362391;
    public static final int progress_circular = 2131362416;
    public static final int progress_horizontal = 2131362417;
    public static final int radio = 2131362437;
    public static final int right = 2131362455;
    public static final int right_icon = 2131362459;
    public static final int right_side = 2131362460;
    public static final int rounded = 2131362463;
    public static final int save_non_transition_alpha = 2131362468;
    public static final int save_overlay_view = 2131362469;
    public static final int scale = 2131362472;
    public static final int screen = 2131362474;
    /**
     * Upper-case letters sort before lower-case ones, so scrollIndicatorDown, scrollIndicatorUp
     * and scrollView all come before scrollable, with values 2131362476 to 2131362479 in that
     * order.
     */
    public static final int scrollIndicatorDown = 2131362476;
    public static final int scrollIndicatorUp = 2131362477;
    public static final int scrollView = 2131362478;
    public static final int scrollable = 2131362479;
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
    public static final int selected = 2131362499;
    public static final int shortcut = 2131362525;
    public static final int slide = 2131362531;
    public static final int smallLabel = 2131362532;
    /**
     * The two snackbar entries are assigned 2131362533 and 2131362534 in the static block, right
     * after smallLabel's 2131362532.
     */
    public static final int snackbar_action;
    public static final int snackbar_text;
    public static final int spacer = 2131362538;
    public static final int split_action_bar = 2131362541;
    public static final int src_atop = 2131362544;
    public static final int src_in = 2131362545;
    public static final int src_over = 2131362546;
    public static final int start = 2131362549;
    public static final int stretch = 2131362555;
    /**
     * submenuarrow precedes submit_area because e sorts before i, so the values are 2131362558
     * then 2131362559.
     */
    public static final int submenuarrow = 2131362558;
    public static final int submit_area = 2131362559;
    public static final int tabMode = 2131362564;
    public static final int tag_accessibility_actions = 2131362566;
    public static final int tag_accessibility_clickable_spans = 2131362567;
    public static final int tag_accessibility_heading = 2131362568;
    public static final int tag_accessibility_pane_title = 2131362569;
    public static final int tag_screen_reader_focusable = 2131362570;
    public static final int tag_transition_group = 2131362571;
    public static final int tag_unhandled_key_event_manager = 2131362572;
    public static final int tag_unhandled_key_listeners = 2131362573;
    public static final int test_checkbox_android_button_tint = 2131362576;
    public static final int test_checkbox_app_button_tint = 2131362577;
    /**
     * Digits sort before upper-case letters, and those before the underscore. The order is text,
     * text2, textSpacerNoButtons, textSpacerNoTitle and then text_input_end_icon, with values
     * 2131362578, 2131362579, 2131362581, 2131362582 and 2131362589.
     */
    public static final int text = 2131362578;
    public static final int text2 = 2131362579;
    public static final int textSpacerNoButtons = 2131362581;
    public static final int textSpacerNoTitle = 2131362582;
    public static final int text_input_end_icon = 2131362589;
    public static final int text_input_start_icon = 2131362591;
    /**
     * The three textinput entries get 2131362603 to 2131362605 in the static block. This places
     * them after text_input_start_icon's 2131362591, because a lower-case i sorts after the
     * underscore.
     */
    public static final int textinput_counter;
    public static final int textinput_error;
    public static final int textinput_helper_text;
    public static final int time = 2131362611;
    public static final int title = 2131362613;
    public static final int titleDividerNoCustom = 2131362614;
    public static final int title_template = 2131362624;
    public static final int top = 2131362632;
    public static final int topPanel = 2131362633;
    public static final int touch_outside = 2131362637;
    public static final int transition_current_scene = 2131362641;
    public static final int transition_layout_save = 2131362642;
    public static final int transition_position = 2131362643;
    public static final int transition_scene_layoutid_cache = 2131362644;
    public static final int transition_transform = 2131362645;
    public static final int unchecked = 2131362647;
    public static final int uniform = 2131362649;
    public static final int unlabeled = 2131362650;
    public static final int up = 2131362651;
    /**
     * Set in the static block to 2131362661, one below visible's 2131362662.
     */
    public static final int view_offset_helper;
    public static final int visible = 2131362662;
    /**
     * Last entry and largest value, so an entry added by name after it needs a larger value.
     */
    public static final int wrap_content = 2131362669;

    static {
        // Runs once when the class is initialized, before any code can read these fields. Leaving
        // out one assignment, or assigning one twice, stops the class from compiling.
        cancel_button = 2131361929;
        confirm_button = 2131361991;
        design_menu_item_action_area_stub = 2131362050;
        design_menu_item_text = 2131362051;
        month_grid = 2131362251;
        month_navigation_fragment_toggle = 2131362253;
        month_navigation_next = 2131362254;
        month_navigation_previous = 2131362255;
        month_title = 2131362256;
        mtrl_calendar_day_selector_frame = 2131362259;
        mtrl_calendar_days_of_week = 2131362260;
        mtrl_calendar_months = 2131362263;
        mtrl_calendar_year_selector_frame = 2131362266;
        mtrl_child_content_container = 2131362268;
        mtrl_internal_children_alpha_tag = 2131362269;
        snackbar_action = 2131362533;
        snackbar_text = 2131362534;
        textinput_counter = 2131362603;
        textinput_error = 2131362604;
        textinput_helper_text = 2131362605;
        view_offset_helper = 2131362661;
    }
}
