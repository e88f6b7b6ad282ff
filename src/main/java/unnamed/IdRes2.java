/*
 * Holds int identifiers, one public static final field per name, whose values rise strictly from
 * top to bottom, so no two names share a value. All fields except view_model_state_saving_id are
 * constant expressions, so Java copies their values into every class that reads them at compile
 * time. view_model_state_saving_id is assigned in the static block instead: readers load it at run
 * time, and the first such read runs IdRes2's class initialization.
 */
package unnamed;

/**
 * Has only fields, so it serves as a namespace of constants; its implicit constructor is still
 * public.
 */
public final class IdRes2 {
    /**
     * A changed value here reaches reading classes only after they are recompiled, because the
     * constant is inlined wherever it is used. Because these are constant expressions, they may
     * also serve as switch case labels and annotation values.
     */
    public static final int action0 = 2131361836;
    public static final int action_bar = 2131361837;
    /**
     * The action_bar names take consecutive values, 2131361837 through 2131361843, and
     * action_container then continues at 2131361845.
     */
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
    public static final int alertTitle = 2131361865;
    public static final int async = 2131361872;
    public static final int auto = 2131361873;
    public static final int blocking = 2131361887;
    public static final int bottom = 2131361888;
    public static final int buttonPanel = 2131361906;
    public static final int cancel_action = 2131361928;
    public static final int center = 2131361953;
    public static final int checkbox = 2131361964;
    public static final int chronometer = 2131361968;
    public static final int container = 2131361995;
    public static final int contentPanel = 2131362002;
    public static final int coordinator = 2131362006;
    public static final int custom = 2131362022;
    public static final int customPanel = 2131362023;
    public static final int decor_content_parent = 2131362036;
    public static final int default_activity_button = 2131362037;
    /**
     * The design names hold five consecutive values, 2131362048 to 2131362052.
     */
    public static final int design_bottom_sheet = 2131362048;
    public static final int design_menu_item_action_area = 2131362049;
    public static final int design_menu_item_action_area_stub = 2131362050;
    public static final int design_menu_item_text = 2131362051;
    public static final int design_navigation_view = 2131362052;
    public static final int edit_query = 2131362089;
    public static final int end = 2131362094;
    public static final int end_padder = 2131362095;
    /**
     * The four epoxy names hold consecutive values, 2131362102 to 2131362105.
     */
    public static final int epoxy_model_group_child_container = 2131362102;
    public static final int epoxy_recycler_view_child_initial_size_id = 2131362103;
    public static final int epoxy_saved_view_style = 2131362104;
    public static final int epoxy_touch_helper_selection_status = 2131362105;
    public static final int expand_activities_button = 2131362111;
    public static final int expanded_menu = 2131362112;
    public static final int fill = 2131362114;
    public static final int fixed = 2131362126;
    public static final int forever = 2131362134;
    public static final int ghost_view = 2131362139;
    public static final int home = 2131362153;
    public static final int icon = 2131362158;
    public static final int icon_group = 2131362161;
    public static final int image = 2131362171;
    public static final int info = 2131362181;
    public static final int italic = 2131362189;
    public static final int item_touch_helper_previous_elevation = 2131362206;
    public static final int largeLabel = 2131362208;
    public static final int left = 2131362210;
    public static final int line1 = 2131362215;
    public static final int line3 = 2131362216;
    public static final int listMode = 2131362218;
    public static final int list_item = 2131362219;
    public static final int masked = 2131362237;
    public static final int media_actions = 2131362239;
    public static final int message = 2131362242;
    public static final int mini = 2131362250;
    public static final int multiply = 2131362280;
    public static final int navigation_header_container = 2131362285;
    public static final int none = 2131362294;
    public static final int normal = 2131362295;
    /**
     * The three notification names take consecutive values, 2131362298 to 2131362300.
     */
    public static final int notification_background = 2131362298;
    public static final int notification_main_column = 2131362299;
    public static final int notification_main_column_container = 2131362300;
    public static final int parallax = 2131362368;
    public static final int parentPanel = 2131362370;
    public static final int parent_matrix = 2131362371;
    public static final int pin = 2131362391;
    public static final int progress_circular = 2131362416;
    public static final int progress_horizontal = 2131362417;
    public static final int radio = 2131362437;
    public static final int right = 2131362455;
    public static final int right_icon = 2131362459;
    public static final int right_side = 2131362460;
    public static final int save_non_transition_alpha = 2131362468;
    public static final int screen = 2131362474;
    /**
     * The scroll names hold 2131362476 through 2131362479 in order.
     */
    public static final int scrollIndicatorDown = 2131362476;
    public static final int scrollIndicatorUp = 2131362477;
    public static final int scrollView = 2131362478;
    public static final int scrollable = 2131362479;
    /**
     * The search names run from 2131362481 to 2131362491 in ascending order, skipping 2131362487.
     */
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
    public static final int smallLabel = 2131362532;
    public static final int snackbar_action = 2131362533;
    public static final int snackbar_text = 2131362534;
    public static final int spacer = 2131362538;
    public static final int split_action_bar = 2131362541;
    /**
     * src_atop, src_in and src_over hold three consecutive values, 2131362544 to 2131362546.
     */
    public static final int src_atop = 2131362544;
    public static final int src_in = 2131362545;
    public static final int src_over = 2131362546;
    public static final int start = 2131362549;
    public static final int status_bar_latest_event_content = 2131362553;
    public static final int submenuarrow = 2131362558;
    public static final int submit_area = 2131362559;
    public static final int tabMode = 2131362564;
    public static final int tag_transition_group = 2131362571;
    public static final int text = 2131362578;
    public static final int text2 = 2131362579;
    public static final int textSpacerNoButtons = 2131362581;
    public static final int textSpacerNoTitle = 2131362582;
    public static final int textinput_counter = 2131362603;
    public static final int textinput_error = 2131362604;
    public static final int time = 2131362611;
    public static final int title = 2131362613;
    public static final int titleDividerNoCustom = 2131362614;
    public static final int title_template = 2131362624;
    public static final int top = 2131362632;
    public static final int topPanel = 2131362633;
    public static final int touch_outside = 2131362637;
    /**
     * The transition names hold five consecutive values, 2131362641 to 2131362645.
     */
    public static final int transition_current_scene = 2131362641;
    public static final int transition_layout_save = 2131362642;
    public static final int transition_position = 2131362643;
    public static final int transition_scene_layoutid_cache = 2131362644;
    public static final int transition_transform = 2131362645;
    public static final int uniform = 2131362649;
    public static final int up = 2131362651;
    /**
     * Declared blank and final, so Java requires exactly one assignment, which the static block
     * makes; as it is not a constant expression, it cannot appear in a switch case label or an
     * annotation.
     */
    public static final int view_model_state_saving_id;
    public static final int view_offset_helper = 2131362661;
    public static final int visible = 2131362662;
    public static final int wrap_content = 2131362669;

    static {
        // Assigned during class initialization; 2131362660 keeps the ascending order, falling
        // between up and view_offset_helper.
        view_model_state_saving_id = 2131362660;
    }
}
