package ru.mimezo.courier;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomSheetDialogBindingImpl;
import unnamed.ButtonComponentBindingImpl;
import unnamed.ButtonTextBindingImpl;
import unnamed.LoginFlowBindingImpl;

import unnamed.DrawerLayoutBinding2;
import unnamed.BlockBarcodeScannerBindingImpl;
import unnamed.BlockInputCountItemsBindingImpl;
import unnamed.PaymentFormBinding;
import unnamed.TitledListBinding;
import unnamed.ComponentButtonBindingImpl;
import unnamed.DialogConfirmationProgressBindingImpl;
import unnamed.ProgressLayoutBinding;
import unnamed.DialogShiftConfirmationBindingImpl;
import unnamed.DialogShiftInfoBindingImpl;
import unnamed.OrderStatusBinding;
import unnamed.OrderDetailsBinding2;
import unnamed.DrawerViewBindingImpl;
import unnamed.EmptyListStubBindingImpl;
import unnamed.FragmentBalanceBindingImpl;
import unnamed.FragmentChangeShiftBindingImpl;
import unnamed.FragmentChequeUnloadedBindingImpl;
import unnamed.FragmentClarifyBindingImpl;
import unnamed.FragmentEducationBindingImpl;
import unnamed.ListBinding;
import unnamed.FragmentHandOverBindingImpl;
import unnamed.FragmentContainerBinding;
import unnamed.OrderDetailsBinding5;
import unnamed.ItemFormBinding;
import unnamed.FragmentMainFlowBindingImpl;
import unnamed.FragmentOrderAcceptBindingImpl;
import unnamed.FragmentOrderArriveToRestBindingImpl;
import unnamed.OrderBinding2;
import unnamed.FragmentOrderDeliverBindingImpl;
import unnamed.OrderDetailsBinding8;
import unnamed.FragmentOrderTakeBindingImpl;
import unnamed.FragmentOrdersListBindingImpl;
import unnamed.OrderDetailsBinding4;
import unnamed.PickerDialogBinding;
import unnamed.OrderDetailsBinding6;
import unnamed.RecyclerItemBinding3;
import unnamed.PickerFragmentBinding;
import unnamed.FragmentPickerInfoBindingImpl;
import unnamed.FragmentProfileBindingImpl;
import unnamed.FragmentScannerBindingImpl;
import unnamed.ShiftLocationsBinding2;
import unnamed.FragmentSelectLoginPathBindingImpl;
import unnamed.SettingsBinding;
import unnamed.FragmentShiftBindingImpl;
import unnamed.FragmentShiftChangesBindingImpl;
import unnamed.OrderItemBinding;
import unnamed.WebViewBinding;
import unnamed.InputFormBinding;
import unnamed.ItemAddCellBindingImpl;
import unnamed.OrderInfoBinding3;
import unnamed.OrderItemBinding2;
import unnamed.OrderItemBinding3;
import unnamed.FrameTextBinding;
import unnamed.ItemHeaderAvailableOpenShiftsBindingImpl;
import unnamed.ListLayoutBinding;
import unnamed.OrderDetailsBinding;
import unnamed.ItemOpenShiftBindingImpl;
import unnamed.ItemViewBinding;
import unnamed.PickerLayoutBinding;
import unnamed.OrderStatusBinding2;
import unnamed.ItemPickedPaymentBindingImpl;
import unnamed.OrderDetailBinding2;
import unnamed.ItemPickerClientInfoBindingImpl;
import unnamed.PickerItemBinding2;
import unnamed.ItemRackBindingImpl;
import unnamed.ItemRackModelBindingImpl;
import unnamed.ItemSaveShiftErrorBindingImpl;
import unnamed.EllipsizedTextBinding;
import unnamed.ItemShiftChangesBindingImpl;
import unnamed.ListItemBinding;
import unnamed.RowBinding;
import unnamed.ItemScannerBinding;
import unnamed.IconTitleBinding;
import unnamed.SimpleTextBinding;
import unnamed.OrderTextBinding;
import unnamed.ConfirmationBinding;
import unnamed.ListBalanceItemBindingImpl;
import unnamed.ListItemOrderBindingImpl;
import unnamed.ListItemSpaceBindingImpl;
import unnamed.ItemIconBinding;
import unnamed.OrderBannerMultideliveryBindingImpl;
import unnamed.OrderBlockCartBindingImpl;
import unnamed.OrderCardBinding2;
import unnamed.OrderBlockContactInfoBindingImpl;
import unnamed.OrderBlockControlsBindingImpl;
import unnamed.OrderBlockStatusBindingImpl;
import unnamed.OrderDetailsBlockBindingImpl;
import unnamed.ProgressStateBinding;
import unnamed.OrderHeaderBindingImpl;
import unnamed.PickerBannerBindingImpl;
import unnamed.PickerBottomControlsBindingImpl;
import unnamed.ButtonBinding2;
import unnamed.PickerListActionsDialogBindingImpl;
import unnamed.PickerQrConfirmBindingImpl;
import unnamed.PopupPausedShiftBindingImpl;
import unnamed.PopupStartedShiftBindingImpl;
import unnamed.PopupStoppedShiftBindingImpl;
import unnamed.ScannerPickerItemBindingImpl;
import unnamed.ItemInfoBindingImpl;
import unnamed.ViewBackEndErrorBindingImpl;
import unnamed.ViewCellNumberBindingImpl;
import unnamed.ViewRackCommentBindingImpl;
import unnamed.TextBinding;
import unnamed.PickerItemBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Turns an R.layout resource id into a binding object in two steps. The static map gives each
 * known layout a private local id from 1 to 142, and the local id picks the constructor once the
 * root view's tag has been checked. Local ids never leave this class: callers pass R.layout ids in
 * and get a binding, or null, back. An R.layout id that is not in the map gives null rather than
 * an exception, whether the single-view entry point or the multi-view one is used. A known layout
 * whose root carries the wrong tag always throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, never 0. SparseIntArray.get returns 0 for a missing key, and both b
     * and c treat any value not above 0 as "unknown layout". A layout numbered 0 could never be
     * told apart from a missing one, so it would never be bound.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    /**
     * The numbering is dense with no gaps, and b relies on that. Each id's value alone decides
     * which of the three group methods handles it. Renumbering a layout across a multiple of 50
     * means moving its case to the other group method, or b will return null for it.
     */
    private static final int LAYOUT_BLOCKBARCODESCANNER = 2;

    private static final int LAYOUT_BLOCKINPUTCOUNTITEMS = 3;

    private static final int LAYOUT_BLOCKMANUALLYINPUT = 4;

    private static final int LAYOUT_BLOCKSCANNERSUGGESTMULTIPLEITEMS = 5;

    /**
     * This is one of only three layouts, with input_horizontal_label and loading_button, whose
     * binding constructor takes a View array. It is therefore handled in two places: in c with the
     * caller's array, and in createBindingGroup1 with the single view wrapped. A change to its tag
     * or constructor has to be made in both.
     */
    private static final int LAYOUT_COMPONENTBUTTON = 9;

    private static final int LAYOUT_DIALOGCONFIRMATIONPROGRESS = 12;

    private static final int LAYOUT_DIALOGSECONDORDER = 15;

    private static final int LAYOUT_DIALOGSHIFTCONFIRMATION = 16;

    private static final int LAYOUT_DIALOGSHIFTINFO = 17;

    private static final int LAYOUT_DIALOGSTARTSHIFTCONFIRMATION = 18;

    private static final int LAYOUT_DIALOGUNPLANNEDSHIFT = 19;

    private static final int LAYOUT_DRAWERVIEW = 20;

    private static final int LAYOUT_EMPTYLISTSTUB = 21;

    private static final int LAYOUT_FRAGMENTBALANCE = 23;

    private static final int LAYOUT_FRAGMENTCHANGESHIFT = 24;

    private static final int LAYOUT_FRAGMENTCHEQUEUNLOADED = 25;

    private static final int LAYOUT_FRAGMENTCLARIFY = 27;

    private static final int LAYOUT_FRAGMENTEDUCATION = 29;

    private static final int LAYOUT_FRAGMENTFORPICKING = 31;

    private static final int LAYOUT_FRAGMENTHANDOVER = 32;

    private static final int LAYOUT_FRAGMENTINFOPAGE = 33;

    private static final int LAYOUT_FRAGMENTITEMVIEW = 34;

    private static final int LAYOUT_FRAGMENTLOGIN = 36;

    private static final int LAYOUT_FRAGMENTMAINFLOW = 37;

    private static final int LAYOUT_FRAGMENTORDERACCEPT = 39;

    private static final int LAYOUT_FRAGMENTORDERARRIVETOREST = 40;

    private static final int LAYOUT_FRAGMENTORDERDELIVER = 41;

    private static final int LAYOUT_FRAGMENTORDERDELIVERANDGIVE = 42;

    private static final int LAYOUT_FRAGMENTORDERGIVE = 43;

    private static final int LAYOUT_FRAGMENTORDERTAKE = 44;

    private static final int LAYOUT_FRAGMENTORDERSLIST = 45;

    private static final int LAYOUT_FRAGMENTPACKUPORDER = 46;

    private static final int LAYOUT_FRAGMENTPAYMENT = 47;

    private static final int LAYOUT_FRAGMENTPICKORDER = 48;

    private static final int LAYOUT_FRAGMENTPICKED = 49;

    /**
     * Id 50 is the last one handled by createBindingGroup1, because (50 - 1) / 50 = 0. Without the
     * minus one, 50 / 50 would be 1, and this layout would be routed to group 2, which has no case
     * for it.
     */
    private static final int LAYOUT_FRAGMENTPICKER = 50;

    /**
     * Id 51 is the first one handled by createBindingGroup2: (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_FRAGMENTPICKERINFO = 51;

    private static final int LAYOUT_FRAGMENTPROFILE = 52;

    private static final int LAYOUT_FRAGMENTSCANNER = 53;

    private static final int LAYOUT_FRAGMENTSEARCHSHIFTLOCATION = 54;

    private static final int LAYOUT_FRAGMENTSELECTLOGINPATH = 55;

    private static final int LAYOUT_FRAGMENTSETTINGS = 61;

    private static final int LAYOUT_FRAGMENTSHIFT = 62;

    private static final int LAYOUT_FRAGMENTSHIFTCHANGES = 63;

    private static final int LAYOUT_FRAGMENTTHANKSCOURIERFULLSCREEN = 66;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 67;

    /**
     * This is a View-array layout like component_button. It lands in group 2, since (68 - 1) / 50
     * = 1, so its single-view wrapping lives in createBindingGroup2, not group 1.
     */
    private static final int LAYOUT_INPUTHORIZONTALLABEL = 68;

    private static final int LAYOUT_ITEMADDCELL = 69;

    private static final int LAYOUT_ITEMCELL = 70;

    private static final int LAYOUT_ITEMCHANGESHIFT = 71;

    private static final int LAYOUT_ITEMCOURIERSHIFT = 73;

    private static final int LAYOUT_ITEMCOURIERSHIFTSHEADER = 74;

    private static final int LAYOUT_ITEMHEADERAVAILABLEOPENSHIFTS = 75;

    private static final int LAYOUT_ITEMMAINSHIFTLOCATIONS = 76;

    private static final int LAYOUT_ITEMMULTIDELIVERY = 77;

    private static final int LAYOUT_ITEMOPENSHIFT = 78;

    private static final int LAYOUT_ITEMORDERMULTIDELIVERY = 79;

    private static final int LAYOUT_ITEMPACKUPORDERCONTAINER = 80;

    private static final int LAYOUT_ITEMPACKAGECOUNT = 81;

    private static final int LAYOUT_ITEMPICKEDPAYMENT = 82;

    private static final int LAYOUT_ITEMPICKER = 83;

    private static final int LAYOUT_ITEMPICKERCLIENTINFO = 85;

    private static final int LAYOUT_ITEMPICKERHEADER = 86;

    private static final int LAYOUT_ITEMRACK = 87;

    private static final int LAYOUT_ITEMRACKMODEL = 88;

    private static final int LAYOUT_ITEMSAVESHIFTERROR = 89;

    private static final int LAYOUT_ITEMSELECTEDSHIFTLOCATION = 90;

    private static final int LAYOUT_ITEMSHIFTCHANGES = 91;

    private static final int LAYOUT_ITEMSHIFTDAY = 92;

    private static final int LAYOUT_ITEMSHIFTHEADER = 93;

    private static final int LAYOUT_ITEMSHIFTLOCATION = 94;

    private static final int LAYOUT_ITEMSHIFTMENU = 95;

    private static final int LAYOUT_ITEMSTATICPAGE = 96;

    /**
     * Id 100 is the last one for createBindingGroup2: (100 - 1) / 50 = 1.
     */
    private static final int LAYOUT_LISTBALANCEDATE = 100;

    private static final int LAYOUT_LISTBALANCEHEADER = 102;

    private static final int LAYOUT_LISTBALANCEITEM = 103;

    private static final int LAYOUT_LISTITEMORDER = 108;

    private static final int LAYOUT_LISTITEMSPACE = 109;

    private static final int LAYOUT_ORDERBANNER = 111;

    private static final int LAYOUT_ORDERBANNERMULTIDELIVERY = 112;

    private static final int LAYOUT_ORDERBLOCKCART = 113;

    private static final int LAYOUT_ORDERBLOCKCLIENT = 115;

    private static final int LAYOUT_ORDERBLOCKCONTACTINFO = 116;

    private static final int LAYOUT_ORDERBLOCKCONTROLS = 117;

    private static final int LAYOUT_ORDERBLOCKSTATUS = 119;

    private static final int LAYOUT_ORDERDETAILSBLOCK = 122;

    private static final int LAYOUT_ORDERFOOTER = 123;

    private static final int LAYOUT_ORDERHEADER = 124;

    private static final int LAYOUT_PICKERBANNER = 126;

    private static final int LAYOUT_PICKERBOTTOMCONTROLS = 127;

    private static final int LAYOUT_PICKERDIALOGITEMACTION = 128;

    private static final int LAYOUT_PICKERLISTACTIONSDIALOG = 129;

    private static final int LAYOUT_PICKERQRCONFIRM = 130;

    private static final int LAYOUT_POPUPPAUSEDSHIFT = 131;

    private static final int LAYOUT_POPUPSTARTEDSHIFT = 132;

    private static final int LAYOUT_POPUPSTOPPEDSHIFT = 133;

    private static final int LAYOUT_SCANNERPICKERITEM = 134;

    private static final int LAYOUT_SELFEMPLOYEDDISABLEBOTTOMSHEET = 135;

    private static final int LAYOUT_VIEWBACKENDERROR = 136;

    private static final int LAYOUT_VIEWCELLNUMBER = 138;

    private static final int LAYOUT_VIEWRACKCOMMENT = 139;

    /**
     * This is the highest id, and group 3 takes it: (142 - 1) / 50 = 2. New layouts given 143 to
     * 150 still reach createBindingGroup3, but they need a case there. Id 151 gives index 3, which
     * b has no branch for, so b would return null for it until a fourth group and a "case 3"
     * exist.
     */
    private static final int LAYOUT_VIEWTITLE = 142;

    /**
     * Layouts the code inflates by name that the generated table did not list (the bottom sheet
     * frame and sheets, the login flow); all in group 3.
     */
    private static final int LAYOUT_BOTTOMSHEETDIALOG = 143;

    private static final int LAYOUT_BOTTOMSHEETBUTTON = 144;

    private static final int LAYOUT_BOTTOMSHEETRETRY = 145;

    private static final int LAYOUT_DIALOGBOTTOMSHEETLAYOUT = 146;

    private static final int LAYOUT_LOGINFLOW = 147;

    private static final int LAYOUT_FRAGMENTRECYCLER = 149;

    private static final int LAYOUT_LISIMPLETEXT = 152;

    private static final int LAYOUT_PICKERITEM = 156;

    /**
     * The initial capacity, 142, equals the number of put calls in the static block, so filling it
     * needs no growth. More entries would only cost a resize, not a failure. Keys are R.layout ids
     * and values are the local ids above.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(111);

    static {
        // The static block runs once when the class is initialised, before b or c can read the
        // map. Each R.layout id must appear once: a second put for the same key replaces the
        // earlier local id, and the layout would then be sent to whatever that later id selects.
        // The order of these puts does not affect lookups. Only the value paired with each key
        // matters.
        layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(R.layout.block_barcode_scanner, LAYOUT_BLOCKBARCODESCANNER);
        layoutIdMap.put(R.layout.block_input_count_items, LAYOUT_BLOCKINPUTCOUNTITEMS);
        layoutIdMap.put(R.layout.block_manually_input, LAYOUT_BLOCKMANUALLYINPUT);
        layoutIdMap.put(R.layout.block_scanner_suggest_multiple_items, LAYOUT_BLOCKSCANNERSUGGESTMULTIPLEITEMS);
        layoutIdMap.put(R.layout.component_button, LAYOUT_COMPONENTBUTTON);
        layoutIdMap.put(R.layout.dialog_confirmation_progress, LAYOUT_DIALOGCONFIRMATIONPROGRESS);
        layoutIdMap.put(R.layout.dialog_second_order, LAYOUT_DIALOGSECONDORDER);
        layoutIdMap.put(R.layout.dialog_shift_confirmation, LAYOUT_DIALOGSHIFTCONFIRMATION);
        layoutIdMap.put(R.layout.dialog_shift_info, LAYOUT_DIALOGSHIFTINFO);
        layoutIdMap.put(R.layout.dialog_start_shift_confirmation, LAYOUT_DIALOGSTARTSHIFTCONFIRMATION);
        layoutIdMap.put(R.layout.dialog_unplanned_shift, LAYOUT_DIALOGUNPLANNEDSHIFT);
        layoutIdMap.put(R.layout.drawer_view, LAYOUT_DRAWERVIEW);
        layoutIdMap.put(R.layout.empty_list_stub, LAYOUT_EMPTYLISTSTUB);
        layoutIdMap.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
        layoutIdMap.put(R.layout.fragment_change_shift, LAYOUT_FRAGMENTCHANGESHIFT);
        layoutIdMap.put(R.layout.fragment_cheque_unloaded, LAYOUT_FRAGMENTCHEQUEUNLOADED);
        layoutIdMap.put(R.layout.fragment_clarify, LAYOUT_FRAGMENTCLARIFY);
        layoutIdMap.put(R.layout.fragment_education, LAYOUT_FRAGMENTEDUCATION);
        layoutIdMap.put(R.layout.fragment_for_picking, LAYOUT_FRAGMENTFORPICKING);
        layoutIdMap.put(R.layout.fragment_hand_over, LAYOUT_FRAGMENTHANDOVER);
        layoutIdMap.put(R.layout.fragment_infopage, LAYOUT_FRAGMENTINFOPAGE);
        layoutIdMap.put(R.layout.fragment_item_view, LAYOUT_FRAGMENTITEMVIEW);
        layoutIdMap.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        layoutIdMap.put(R.layout.fragment_main_flow, LAYOUT_FRAGMENTMAINFLOW);
        layoutIdMap.put(R.layout.fragment_order_accept, LAYOUT_FRAGMENTORDERACCEPT);
        layoutIdMap.put(R.layout.fragment_order_arrive_to_rest, LAYOUT_FRAGMENTORDERARRIVETOREST);
        // The two deliver layouts are separate keys with separate local ids, 41 and 42, even
        // though one name is a prefix of the other. Nothing here matches layouts by name, only by
        // resource id.
        layoutIdMap.put(R.layout.fragment_order_deliver, LAYOUT_FRAGMENTORDERDELIVER);
        layoutIdMap.put(R.layout.fragment_order_deliver_and_give, LAYOUT_FRAGMENTORDERDELIVERANDGIVE);
        layoutIdMap.put(R.layout.fragment_order_give, LAYOUT_FRAGMENTORDERGIVE);
        layoutIdMap.put(R.layout.fragment_order_take, LAYOUT_FRAGMENTORDERTAKE);
        layoutIdMap.put(R.layout.fragment_orders_list, LAYOUT_FRAGMENTORDERSLIST);
        layoutIdMap.put(R.layout.fragment_pack_up_order, LAYOUT_FRAGMENTPACKUPORDER);
        layoutIdMap.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
        layoutIdMap.put(R.layout.fragment_pick_order, LAYOUT_FRAGMENTPICKORDER);
        layoutIdMap.put(R.layout.fragment_picked, LAYOUT_FRAGMENTPICKED);
        layoutIdMap.put(R.layout.fragment_picker, LAYOUT_FRAGMENTPICKER);
        layoutIdMap.put(R.layout.fragment_picker_info, LAYOUT_FRAGMENTPICKERINFO);
        layoutIdMap.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        layoutIdMap.put(R.layout.fragment_scanner, LAYOUT_FRAGMENTSCANNER);
        layoutIdMap.put(R.layout.fragment_search_shift_location, LAYOUT_FRAGMENTSEARCHSHIFTLOCATION);
        layoutIdMap.put(R.layout.fragment_select_login_path, LAYOUT_FRAGMENTSELECTLOGINPATH);
        layoutIdMap.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        layoutIdMap.put(R.layout.fragment_shift, LAYOUT_FRAGMENTSHIFT);
        layoutIdMap.put(R.layout.fragment_shift_changes, LAYOUT_FRAGMENTSHIFTCHANGES);
        layoutIdMap.put(R.layout.fragment_thanks_courier_fullscreen, LAYOUT_FRAGMENTTHANKSCOURIERFULLSCREEN);
        layoutIdMap.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        layoutIdMap.put(R.layout.input_horizontal_label, LAYOUT_INPUTHORIZONTALLABEL);
        layoutIdMap.put(R.layout.item_add_cell, LAYOUT_ITEMADDCELL);
        layoutIdMap.put(R.layout.item_cell, LAYOUT_ITEMCELL);
        layoutIdMap.put(R.layout.item_change_shift, LAYOUT_ITEMCHANGESHIFT);
        layoutIdMap.put(R.layout.item_courier_shift, LAYOUT_ITEMCOURIERSHIFT);
        layoutIdMap.put(R.layout.item_courier_shifts_header, LAYOUT_ITEMCOURIERSHIFTSHEADER);
        layoutIdMap.put(R.layout.item_header_available_open_shifts, LAYOUT_ITEMHEADERAVAILABLEOPENSHIFTS);
        layoutIdMap.put(R.layout.item_main_shift_locations, LAYOUT_ITEMMAINSHIFTLOCATIONS);
        layoutIdMap.put(R.layout.item_multidelivery, LAYOUT_ITEMMULTIDELIVERY);
        layoutIdMap.put(R.layout.item_open_shift, LAYOUT_ITEMOPENSHIFT);
        layoutIdMap.put(R.layout.item_order_multidelivery, LAYOUT_ITEMORDERMULTIDELIVERY);
        layoutIdMap.put(R.layout.item_pack_up_order_container, LAYOUT_ITEMPACKUPORDERCONTAINER);
        layoutIdMap.put(R.layout.item_package_count, LAYOUT_ITEMPACKAGECOUNT);
        layoutIdMap.put(R.layout.item_picked_payment, LAYOUT_ITEMPICKEDPAYMENT);
        layoutIdMap.put(R.layout.item_picker, LAYOUT_ITEMPICKER);
        layoutIdMap.put(R.layout.item_picker_client_info, LAYOUT_ITEMPICKERCLIENTINFO);
        layoutIdMap.put(R.layout.item_picker_header, LAYOUT_ITEMPICKERHEADER);
        layoutIdMap.put(R.layout.item_rack, LAYOUT_ITEMRACK);
        layoutIdMap.put(R.layout.item_rack_model, LAYOUT_ITEMRACKMODEL);
        layoutIdMap.put(R.layout.item_save_shift_error, LAYOUT_ITEMSAVESHIFTERROR);
        layoutIdMap.put(R.layout.item_selected_shift_location, LAYOUT_ITEMSELECTEDSHIFTLOCATION);
        layoutIdMap.put(R.layout.item_shift_changes, LAYOUT_ITEMSHIFTCHANGES);
        layoutIdMap.put(R.layout.item_shift_day, LAYOUT_ITEMSHIFTDAY);
        layoutIdMap.put(R.layout.item_shift_header, LAYOUT_ITEMSHIFTHEADER);
        layoutIdMap.put(R.layout.item_shift_location, LAYOUT_ITEMSHIFTLOCATION);
        layoutIdMap.put(R.layout.item_shift_menu, LAYOUT_ITEMSHIFTMENU);
        layoutIdMap.put(R.layout.item_static_page, LAYOUT_ITEMSTATICPAGE);
        layoutIdMap.put(R.layout.list_balance_date, LAYOUT_LISTBALANCEDATE);
        layoutIdMap.put(R.layout.list_balance_header, LAYOUT_LISTBALANCEHEADER);
        layoutIdMap.put(R.layout.list_balance_item, LAYOUT_LISTBALANCEITEM);
        layoutIdMap.put(R.layout.list_item_order, LAYOUT_LISTITEMORDER);
        layoutIdMap.put(R.layout.list_item_space, LAYOUT_LISTITEMSPACE);
        layoutIdMap.put(R.layout.order_banner, LAYOUT_ORDERBANNER);
        layoutIdMap.put(R.layout.order_banner_multidelivery, LAYOUT_ORDERBANNERMULTIDELIVERY);
        layoutIdMap.put(R.layout.order_block_cart, LAYOUT_ORDERBLOCKCART);
        layoutIdMap.put(R.layout.order_block_client, LAYOUT_ORDERBLOCKCLIENT);
        layoutIdMap.put(R.layout.order_block_contact_info, LAYOUT_ORDERBLOCKCONTACTINFO);
        layoutIdMap.put(R.layout.order_block_controls, LAYOUT_ORDERBLOCKCONTROLS);
        layoutIdMap.put(R.layout.order_block_status, LAYOUT_ORDERBLOCKSTATUS);
        layoutIdMap.put(R.layout.order_details_block, LAYOUT_ORDERDETAILSBLOCK);
        layoutIdMap.put(R.layout.order_footer, LAYOUT_ORDERFOOTER);
        layoutIdMap.put(R.layout.order_header, LAYOUT_ORDERHEADER);
        layoutIdMap.put(R.layout.picker_banner, LAYOUT_PICKERBANNER);
        layoutIdMap.put(R.layout.picker_bottom_controls, LAYOUT_PICKERBOTTOMCONTROLS);
        layoutIdMap.put(R.layout.picker_dialog_item_action, LAYOUT_PICKERDIALOGITEMACTION);
        layoutIdMap.put(R.layout.picker_list_actions_dialog, LAYOUT_PICKERLISTACTIONSDIALOG);
        layoutIdMap.put(R.layout.picker_qr_confirm, LAYOUT_PICKERQRCONFIRM);
        layoutIdMap.put(R.layout.popup_paused_shift, LAYOUT_POPUPPAUSEDSHIFT);
        layoutIdMap.put(R.layout.popup_started_shift, LAYOUT_POPUPSTARTEDSHIFT);
        layoutIdMap.put(R.layout.popup_stopped_shift, LAYOUT_POPUPSTOPPEDSHIFT);
        layoutIdMap.put(R.layout.scanner_picker_item, LAYOUT_SCANNERPICKERITEM);
        layoutIdMap.put(R.layout.self_employed_disable_bottom_sheet, LAYOUT_SELFEMPLOYEDDISABLEBOTTOMSHEET);
        layoutIdMap.put(R.layout.view_back_end_error, LAYOUT_VIEWBACKENDERROR);
        layoutIdMap.put(R.layout.view_cell_number, LAYOUT_VIEWCELLNUMBER);
        layoutIdMap.put(R.layout.view_rack_comment, LAYOUT_VIEWRACKCOMMENT);
        layoutIdMap.put(R.layout.view_title, LAYOUT_VIEWTITLE);
        layoutIdMap.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
        layoutIdMap.put(R.layout.bottom_sheet_button, LAYOUT_BOTTOMSHEETBUTTON);
        layoutIdMap.put(R.layout.bottom_sheet_retry, LAYOUT_BOTTOMSHEETRETRY);
        layoutIdMap.put(R.layout.dialog_bottom_sheet_layout, LAYOUT_DIALOGBOTTOMSHEETLAYOUT);
        layoutIdMap.put(R.layout.login_flow, LAYOUT_LOGINFLOW);
        layoutIdMap.put(R.layout.fragment_recycler, LAYOUT_FRAGMENTRECYCLER);
        layoutIdMap.put(R.layout.li_simple_text, LAYOUT_LISIMPLETEXT);
        layoutIdMap.put(R.layout.picker_item, LAYOUT_PICKERITEM);
    }

    /**
     * Returns a new ArrayList, created on every call, holding a new instance of the androidx
     * base-adapters DataBinderMapperImpl. No instance is cached, so two calls never return the
     * same list or the same inner object.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is required. This class is also called DataBinderMapperImpl, so
        // importing the library class would clash with this class's own simple name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root path. It maps layoutId through layoutIdMap, and for a known layout it requires a
     * non-null tag on the view, then hands off to one group method by local id. The results are:
     * an unknown layoutId gives null without touching the view, so even a null view is accepted
     * then. A known layout with a null tag gives a RuntimeException. A known layout with a tag
     * that does not match gives an IllegalArgumentException from the group method. Every
     * successful call builds a new binding. Nothing is reused between calls.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any R.layout id not put in the static block comes back as 0 here, including ids of
        // layouts that exist but are not listed.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known. An unlisted layout with an untagged
            // view, or a null view, returns null instead of throwing.
            final Object tag = view.getTag();
            // A null tag is reported with a RuntimeException. It is checked here, once, before
            // dispatch. The group methods do not repeat this check and report a null tag
            // differently when called directly.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50
            switch((localizedLayoutId-1)/50) {
                // The index is (localizedLayoutId - 1) / 50 in integer division. Worked values: id
                // 1 gives 0, 50 gives 0, 51 gives 1, 100 gives 1, 101 gives 2, 142 gives 2.
                // Subtracting 1 first keeps 50 and 100 as the last members of their groups and
                // makes each group exactly 50 ids wide.
                case 0:  {
                    return createBindingGroup1(bindingComponent, view, localizedLayoutId, tag);
                }
                // This covers ids 51 to 100.
                case 1:  {
                    return createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
                }
                // This covers ids 101 to 150, of which only 101 to 142 are in use.
                case 2:  {
                    return createBindingGroup3(bindingComponent, view, localizedLayoutId, tag);
                }
                case 3:  {
                    return createBindingGroup4(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layoutId. It is also reached for a known id whose group index has
        // no case, which means any local id of 151 or more. No tag error is raised on that second
        // route.
        return null;
    }

    /**
     * Multi-root path, taking an array of views. Only component_button, input_horizontal_label and
     * loading_button are built here, using the caller's array as given. A null or empty array
     * returns null before the map is consulted. Every other known layout gives null after the tag
     * check. An unknown layoutId gives null too. Exceptions follow the same split as b: a null tag
     * gives a RuntimeException, and a non-null tag that does not match gives an
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null test has to come first. The || stops before views.length is read on a null
        // array, and the length test in turn guards views[0] below against an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. Tags on views[1] and later are not checked
            // here, and neither are nulls among those later elements.
            final Object tag = views[0].getTag();
            // The null-tag check runs for every known layout, not just the three handled below. A
            // known single-root layout whose first view has no tag throws here rather than
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switches on the local id directly rather than by group, because only three ids,
            // 9, 68 and 110, are accepted on this path.
            switch(localizedLayoutId) {
                case LAYOUT_COMPONENTBUTTON: {
                    // The tag is the same exact string the single-view path expects for this
                    // layout, so one tagged root satisfies both paths.
                    if ("layout/component_button_0".equals(tag)) {
                        return new ComponentButtonBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for component_button is invalid. Received: " + tag);
                }
                case LAYOUT_INPUTHORIZONTALLABEL: {
                    if ("layout/input_horizontal_label_0".equals(tag)) {
                        return new InputFormBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for input_horizontal_label is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unknown layouts, and also for known layouts whose binding takes a single
        // View rather than an array, as long as views[0] had a tag.
        return null;
    }

    /**
     * Handles local ids 1 to 50. It expects the mapped local id, not an R.layout id: passing a raw
     * resource id will almost always fall through to null. An id outside 1 to 50 returns null
     * without looking at the tag. The tag is not null-checked here. A null tag fails the equals
     * test, so a direct caller gets an IllegalArgumentException ending in "Received: null", not
     * the RuntimeException that b throws.
     */
    public final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case  LAYOUT_ACTIVITYMAIN: {
                // Every case compares the whole tag with equals on the String literal. The tag
                // must be a String with exactly this text: a non-String object whose text matches
                // still fails, because String.equals returns false for any other type. A tag with
                // a different suffix also fails.
                if ("layout/activity_main_0".equals(tag)) {
                    return new DrawerLayoutBinding2(bindingComponent, view);
                }
                // The tag is joined into the message with string concatenation, so the text shown
                // comes from the tag's own toString, or "null".
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_BLOCKBARCODESCANNER: {
                if ("layout/block_barcode_scanner_0".equals(tag)) {
                    return new BlockBarcodeScannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for block_barcode_scanner is invalid. Received: " + tag);
            }
            case  LAYOUT_BLOCKINPUTCOUNTITEMS: {
                if ("layout/block_input_count_items_0".equals(tag)) {
                    return new BlockInputCountItemsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for block_input_count_items is invalid. Received: " + tag);
            }
            case  LAYOUT_BLOCKMANUALLYINPUT: {
                if ("layout/block_manually_input_0".equals(tag)) {
                    return new PaymentFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for block_manually_input is invalid. Received: " + tag);
            }
            case  LAYOUT_BLOCKSCANNERSUGGESTMULTIPLEITEMS: {
                if ("layout/block_scanner_suggest_multiple_items_0".equals(tag)) {
                    return new TitledListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for block_scanner_suggest_multiple_items is invalid. Received: " + tag);
            }
            // Id 9. This is the single-view entry for a binding whose constructor takes an array.
            case  LAYOUT_COMPONENTBUTTON: {
                if ("layout/component_button_0".equals(tag)) {
                    // The one view is wrapped in a new one-element array, because this binding's
                    // constructor takes View[] like the multi-root path in c. A new array is made
                    // on every call, and the caller's view is its only element.
                    return new ComponentButtonBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for component_button is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCONFIRMATIONPROGRESS: {
                if ("layout/dialog_confirmation_progress_0".equals(tag)) {
                    return new DialogConfirmationProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSECONDORDER: {
                if ("layout/dialog_second_order_0".equals(tag)) {
                    return new ProgressLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_second_order is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHIFTCONFIRMATION: {
                if ("layout/dialog_shift_confirmation_0".equals(tag)) {
                    return new DialogShiftConfirmationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shift_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHIFTINFO: {
                if ("layout/dialog_shift_info_0".equals(tag)) {
                    return new DialogShiftInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shift_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSTARTSHIFTCONFIRMATION: {
                if ("layout/dialog_start_shift_confirmation_0".equals(tag)) {
                    return new OrderStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_start_shift_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUNPLANNEDSHIFT: {
                if ("layout/dialog_unplanned_shift_0".equals(tag)) {
                    return new OrderDetailsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_unplanned_shift is invalid. Received: " + tag);
            }
            case  LAYOUT_DRAWERVIEW: {
                if ("layout/drawer_view_0".equals(tag)) {
                    return new DrawerViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for drawer_view is invalid. Received: " + tag);
            }
            case  LAYOUT_EMPTYLISTSTUB: {
                if ("layout/empty_list_stub_0".equals(tag)) {
                    return new EmptyListStubBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for empty_list_stub is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBALANCE: {
                if ("layout/fragment_balance_0".equals(tag)) {
                    return new FragmentBalanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGESHIFT: {
                if ("layout/fragment_change_shift_0".equals(tag)) {
                    return new FragmentChangeShiftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_shift is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHEQUEUNLOADED: {
                if ("layout/fragment_cheque_unloaded_0".equals(tag)) {
                    return new FragmentChequeUnloadedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cheque_unloaded is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLARIFY: {
                if ("layout/fragment_clarify_0".equals(tag)) {
                    return new FragmentClarifyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clarify is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDUCATION: {
                if ("layout/fragment_education_0".equals(tag)) {
                    return new FragmentEducationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFORPICKING: {
                if ("layout/fragment_for_picking_0".equals(tag)) {
                    return new ListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_for_picking is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHANDOVER: {
                if ("layout/fragment_hand_over_0".equals(tag)) {
                    return new FragmentHandOverBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hand_over is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINFOPAGE: {
                if ("layout/fragment_infopage_0".equals(tag)) {
                    return new FragmentContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_infopage is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTITEMVIEW: {
                if ("layout/fragment_item_view_0".equals(tag)) {
                    return new OrderDetailsBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_item_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new ItemFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAINFLOW: {
                if ("layout/fragment_main_flow_0".equals(tag)) {
                    return new FragmentMainFlowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_flow is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERACCEPT: {
                if ("layout/fragment_order_accept_0".equals(tag)) {
                    return new FragmentOrderAcceptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_accept is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERARRIVETOREST: {
                if ("layout/fragment_order_arrive_to_rest_0".equals(tag)) {
                    return new FragmentOrderArriveToRestBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_arrive_to_rest is invalid. Received: " + tag);
            }
            // The tag must match exactly. "layout/fragment_order_deliver_0" never matches the tag
            // of fragment_order_deliver_and_give, even though one layout name is a prefix of the
            // other, so the two cases cannot capture each other's views.
            case  LAYOUT_FRAGMENTORDERDELIVER: {
                if ("layout/fragment_order_deliver_0".equals(tag)) {
                    return new FragmentOrderDeliverBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_deliver is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERDELIVERANDGIVE: {
                if ("layout/fragment_order_deliver_and_give_0".equals(tag)) {
                    return new OrderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_deliver_and_give is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERGIVE: {
                if ("layout/fragment_order_give_0".equals(tag)) {
                    return new OrderDetailsBinding8(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_give is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERTAKE: {
                if ("layout/fragment_order_take_0".equals(tag)) {
                    return new FragmentOrderTakeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_take is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERSLIST: {
                if ("layout/fragment_orders_list_0".equals(tag)) {
                    return new FragmentOrdersListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_orders_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPACKUPORDER: {
                if ("layout/fragment_pack_up_order_0".equals(tag)) {
                    return new OrderDetailsBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pack_up_order is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAYMENT: {
                if ("layout/fragment_payment_0".equals(tag)) {
                    return new PickerDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPICKORDER: {
                if ("layout/fragment_pick_order_0".equals(tag)) {
                    return new OrderDetailsBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pick_order is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPICKED: {
                if ("layout/fragment_picked_0".equals(tag)) {
                    return new RecyclerItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_picked is invalid. Received: " + tag);
            }
            // Id 50, the last case of group 1. It sits at the boundary worked out in b.
            case  LAYOUT_FRAGMENTPICKER: {
                if ("layout/fragment_picker_0".equals(tag)) {
                    return new PickerFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_picker is invalid. Received: " + tag);
            }
        }
        // This is reachable only with an id outside 1 to 50. Every id from 1 to 50 has a case
        // above that either returns or throws.
        return null;
    }

    /**
     * Handles local ids 51 to 100, with the same contract as createBindingGroup1: it takes a
     * mapped local id, an out-of-range id returns null without a tag check, and a null tag throws
     * IllegalArgumentException, not RuntimeException.
     */
    public final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 51, the first case of group 2.
            case  LAYOUT_FRAGMENTPICKERINFO: {
                if ("layout/fragment_picker_info_0".equals(tag)) {
                    return new FragmentPickerInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_picker_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILE: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSCANNER: {
                if ("layout/fragment_scanner_0".equals(tag)) {
                    return new FragmentScannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHSHIFTLOCATION: {
                if ("layout/fragment_search_shift_location_0".equals(tag)) {
                    return new ShiftLocationsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_shift_location is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSELECTLOGINPATH: {
                if ("layout/fragment_select_login_path_0".equals(tag)) {
                    return new FragmentSelectLoginPathBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_login_path is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHIFT: {
                if ("layout/fragment_shift_0".equals(tag)) {
                    return new FragmentShiftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shift is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHIFTCHANGES: {
                if ("layout/fragment_shift_changes_0".equals(tag)) {
                    return new FragmentShiftChangesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shift_changes is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHANKSCOURIERFULLSCREEN: {
                if ("layout/fragment_thanks_courier_fullscreen_0".equals(tag)) {
                    return new OrderItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_thanks_courier_fullscreen is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEBVIEW: {
                if ("layout/fragment_web_view_0".equals(tag)) {
                    return new WebViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
            }
            // Id 68, in group 2 because (68 - 1) / 50 = 1.
            case  LAYOUT_INPUTHORIZONTALLABEL: {
                if ("layout/input_horizontal_label_0".equals(tag)) {
                    // The view is wrapped in a new one-element array for the View[] constructor,
                    // just as component_button is in group 1 and loading_button is in group 3.
                    return new InputFormBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for input_horizontal_label is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDCELL: {
                if ("layout/item_add_cell_0".equals(tag)) {
                    return new ItemAddCellBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_add_cell is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCELL: {
                if ("layout/item_cell_0".equals(tag)) {
                    return new OrderInfoBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cell is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHANGESHIFT: {
                if ("layout/item_change_shift_0".equals(tag)) {
                    return new OrderItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_change_shift is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOURIERSHIFT: {
                if ("layout/item_courier_shift_0".equals(tag)) {
                    return new OrderItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_courier_shift is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOURIERSHIFTSHEADER: {
                if ("layout/item_courier_shifts_header_0".equals(tag)) {
                    return new FrameTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_courier_shifts_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHEADERAVAILABLEOPENSHIFTS: {
                if ("layout/item_header_available_open_shifts_0".equals(tag)) {
                    return new ItemHeaderAvailableOpenShiftsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_header_available_open_shifts is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMAINSHIFTLOCATIONS: {
                if ("layout/item_main_shift_locations_0".equals(tag)) {
                    return new ListLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_main_shift_locations is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMULTIDELIVERY: {
                if ("layout/item_multidelivery_0".equals(tag)) {
                    return new OrderDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_multidelivery is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOPENSHIFT: {
                if ("layout/item_open_shift_0".equals(tag)) {
                    return new ItemOpenShiftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_open_shift is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERMULTIDELIVERY: {
                if ("layout/item_order_multidelivery_0".equals(tag)) {
                    return new ItemViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order_multidelivery is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPACKUPORDERCONTAINER: {
                if ("layout/item_pack_up_order_container_0".equals(tag)) {
                    return new PickerLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pack_up_order_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPACKAGECOUNT: {
                if ("layout/item_package_count_0".equals(tag)) {
                    return new OrderStatusBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_package_count is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPICKEDPAYMENT: {
                if ("layout/item_picked_payment_0".equals(tag)) {
                    return new ItemPickedPaymentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_picked_payment is invalid. Received: " + tag);
            }
            // item_picker is a prefix of three other item_picker layout names. Only the exact
            // string below is accepted for this case.
            case  LAYOUT_ITEMPICKER: {
                if ("layout/item_picker_0".equals(tag)) {
                    return new OrderDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPICKERCLIENTINFO: {
                if ("layout/item_picker_client_info_0".equals(tag)) {
                    return new ItemPickerClientInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_picker_client_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPICKERHEADER: {
                if ("layout/item_picker_header_0".equals(tag)) {
                    return new PickerItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_picker_header is invalid. Received: " + tag);
            }
            // item_rack and item_rack_model have separate ids and separate exact tags, so neither
            // case accepts the other's view.
            case  LAYOUT_ITEMRACK: {
                if ("layout/item_rack_0".equals(tag)) {
                    return new ItemRackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_rack is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRACKMODEL: {
                if ("layout/item_rack_model_0".equals(tag)) {
                    return new ItemRackModelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_rack_model is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSAVESHIFTERROR: {
                if ("layout/item_save_shift_error_0".equals(tag)) {
                    return new ItemSaveShiftErrorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_save_shift_error is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELECTEDSHIFTLOCATION: {
                if ("layout/item_selected_shift_location_0".equals(tag)) {
                    return new EllipsizedTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_selected_shift_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHIFTCHANGES: {
                if ("layout/item_shift_changes_0".equals(tag)) {
                    return new ItemShiftChangesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shift_changes is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHIFTDAY: {
                if ("layout/item_shift_day_0".equals(tag)) {
                    return new ListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shift_day is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHIFTHEADER: {
                if ("layout/item_shift_header_0".equals(tag)) {
                    return new RowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shift_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHIFTLOCATION: {
                if ("layout/item_shift_location_0".equals(tag)) {
                    return new ItemScannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shift_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHIFTMENU: {
                if ("layout/item_shift_menu_0".equals(tag)) {
                    return new IconTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_shift_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTATICPAGE: {
                if ("layout/item_static_page_0".equals(tag)) {
                    return new SimpleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_static_page is invalid. Received: " + tag);
            }
            // Id 100, the last case of group 2.
            case  LAYOUT_LISTBALANCEDATE: {
                if ("layout/list_balance_date_0".equals(tag)) {
                    return new OrderTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_balance_date is invalid. Received: " + tag);
            }
        }
        // This is reachable only with an id outside 51 to 100. Every id in that range has a case
        // above.
        return null;
    }

    /**
     * Handles local ids 101 to 142, with the same contract as the other group methods. There are
     * 42 cases here. Ids 143 to 150 would also be routed to this method by b, so they only need a
     * new case. From 151 onward, b needs another group.
     */
    public final ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case  LAYOUT_LISTBALANCEHEADER: {
                if ("layout/list_balance_header_0".equals(tag)) {
                    return new ConfirmationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_balance_header is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTBALANCEITEM: {
                if ("layout/list_balance_item_0".equals(tag)) {
                    return new ListBalanceItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_balance_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMORDER: {
                if ("layout/list_item_order_0".equals(tag)) {
                    return new ListItemOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_order is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSPACE: {
                if ("layout/list_item_space_0".equals(tag)) {
                    return new ListItemSpaceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_space is invalid. Received: " + tag);
            }
            // order_banner and order_banner_multidelivery are separate cases with separate exact
            // tags. A prefix match would not be enough to cross between them.
            case  LAYOUT_ORDERBANNER: {
                if ("layout/order_banner_0".equals(tag)) {
                    return new ItemIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERBANNERMULTIDELIVERY: {
                if ("layout/order_banner_multidelivery_0".equals(tag)) {
                    return new OrderBannerMultideliveryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_banner_multidelivery is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERBLOCKCART: {
                if ("layout/order_block_cart_0".equals(tag)) {
                    return new OrderBlockCartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_block_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERBLOCKCLIENT: {
                if ("layout/order_block_client_0".equals(tag)) {
                    return new OrderCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_block_client is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERBLOCKCONTACTINFO: {
                if ("layout/order_block_contact_info_0".equals(tag)) {
                    return new OrderBlockContactInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_block_contact_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERBLOCKCONTROLS: {
                if ("layout/order_block_controls_0".equals(tag)) {
                    return new OrderBlockControlsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_block_controls is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERBLOCKSTATUS: {
                if ("layout/order_block_status_0".equals(tag)) {
                    return new OrderBlockStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_block_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERDETAILSBLOCK: {
                if ("layout/order_details_block_0".equals(tag)) {
                    return new OrderDetailsBlockBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_details_block is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERFOOTER: {
                if ("layout/order_footer_0".equals(tag)) {
                    return new ProgressStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERHEADER: {
                if ("layout/order_header_0".equals(tag)) {
                    return new OrderHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_header is invalid. Received: " + tag);
            }
            case  LAYOUT_PICKERBANNER: {
                if ("layout/picker_banner_0".equals(tag)) {
                    return new PickerBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for picker_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_PICKERBOTTOMCONTROLS: {
                if ("layout/picker_bottom_controls_0".equals(tag)) {
                    return new PickerBottomControlsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for picker_bottom_controls is invalid. Received: " + tag);
            }
            case  LAYOUT_PICKERDIALOGITEMACTION: {
                if ("layout/picker_dialog_item_action_0".equals(tag)) {
                    return new ButtonBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for picker_dialog_item_action is invalid. Received: " + tag);
            }
            case  LAYOUT_PICKERLISTACTIONSDIALOG: {
                if ("layout/picker_list_actions_dialog_0".equals(tag)) {
                    return new PickerListActionsDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for picker_list_actions_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_PICKERQRCONFIRM: {
                if ("layout/picker_qr_confirm_0".equals(tag)) {
                    return new PickerQrConfirmBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for picker_qr_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPPAUSEDSHIFT: {
                if ("layout/popup_paused_shift_0".equals(tag)) {
                    return new PopupPausedShiftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_paused_shift is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPSTARTEDSHIFT: {
                if ("layout/popup_started_shift_0".equals(tag)) {
                    return new PopupStartedShiftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_started_shift is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPSTOPPEDSHIFT: {
                if ("layout/popup_stopped_shift_0".equals(tag)) {
                    return new PopupStoppedShiftBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_stopped_shift is invalid. Received: " + tag);
            }
            case  LAYOUT_SCANNERPICKERITEM: {
                if ("layout/scanner_picker_item_0".equals(tag)) {
                    return new ScannerPickerItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for scanner_picker_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SELFEMPLOYEDDISABLEBOTTOMSHEET: {
                if ("layout/self_employed_disable_bottom_sheet_0".equals(tag)) {
                    return new ItemInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for self_employed_disable_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWBACKENDERROR: {
                if ("layout/view_back_end_error_0".equals(tag)) {
                    return new ViewBackEndErrorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_back_end_error is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCELLNUMBER: {
                if ("layout/view_cell_number_0".equals(tag)) {
                    return new ViewCellNumberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_cell_number is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWRACKCOMMENT: {
                if ("layout/view_rack_comment_0".equals(tag)) {
                    return new ViewRackCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_rack_comment is invalid. Received: " + tag);
            }
            // Id 142, the highest local id in use and the last case of group 3.
            case  LAYOUT_VIEWTITLE: {
                if ("layout/view_title_0".equals(tag)) {
                    return new TextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETDIALOG: {
                if ("layout/bottom_sheet_dialog_0".equals(tag)) {
                    return new BottomSheetDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETBUTTON: {
                if ("layout/bottom_sheet_button_0".equals(tag)) {
                    return new ButtonComponentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_button is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETRETRY: {
                if ("layout/bottom_sheet_retry_0".equals(tag)) {
                    return new ButtonTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_retry is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMSHEETLAYOUT: {
                if ("layout/dialog_bottom_sheet_layout_0".equals(tag)) {
                    return new ButtonComponentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_sheet_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGINFLOW: {
                if ("layout/login_flow_0".equals(tag)) {
                    return new LoginFlowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_flow is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECYCLER: {
                if ("layout/fragment_recycler_0".equals(tag)) {
                    return new FragmentContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recycler is invalid. Received: " + tag);
            }
        }
        // Reached for any id outside 101 to 142, including 143 to 150, which b would route here
        // even though no case exists for them.
        return null;
    }

    /**
     * Handles local ids 151 to 200.
     */
    public final ViewDataBinding createBindingGroup4(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case  LAYOUT_LISIMPLETEXT: {
                if ("layout/li_simple_text_0".equals(tag)) {
                    return new SimpleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for li_simple_text is invalid. Received: " + tag);
            }
            case  LAYOUT_PICKERITEM: {
                if ("layout/picker_item_0".equals(tag)) {
                    return new PickerItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for picker_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * The layout id for a root tag "layout/<name>_0"; 0 for any other tag or an unknown layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        try {
            int layoutId = R.layout.class.getField(name).getInt(null);
            return layoutIdMap.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * No BR class is generated, so only id 0 ("_all") has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
