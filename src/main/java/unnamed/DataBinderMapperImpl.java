/*
 * Maps Android layout resource ids to the ViewDataBinding classes that bind them, for the androidx
 * data binding library, and maps a view tag back to a layout id. A static table turns each of 130
 * raw layout ids into a dense index from 1 to 130. getDataBinder reads the root view's tag and
 * picks one of three helper methods by index range. Each helper checks that the tag names the
 * expected layout before it constructs that layout's binding. A second getDataBinder overload does
 * the same for the three layouts whose bindings take an array of root views, and getLayoutId
 * reverses the table by matching a tag against LAYOUT_NAMES.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Holds no per-instance state: every method only reads the two static tables, which class
 * initialisation fills before any method can run. One instance can therefore answer any number of
 * lookups, in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the raw layout ids that getDataBinder receives, and values are 1-based indices that
   * select both the case in a helper and the entry in LAYOUT_NAMES. The capacity of 130 equals the
   * number of put calls below, so filling the table does not grow it. SparseIntArray.get returns 0
   * for a missing key, which is why indices start at 1: a result of 0 can only mean the layout is
   * not in the table.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Keys are put in ascending order and each value is one more than the last. SparseIntArray
    // keeps its keys sorted, so appending in order keeps every put at the end of the array. Index
    // 1 goes to activity_main, the layout that getFirstGroupBinding handles after its switch
    // rather than inside it.
    LAYOUT_ID_LOOKUP.put(2131558428, 1);
    LAYOUT_ID_LOOKUP.put(2131558429, 2);
    LAYOUT_ID_LOOKUP.put(2131558430, 3);
    LAYOUT_ID_LOOKUP.put(2131558431, 4);
    LAYOUT_ID_LOOKUP.put(2131558432, 5);
    LAYOUT_ID_LOOKUP.put(2131558433, 6);
    LAYOUT_ID_LOOKUP.put(2131558434, 7);
    LAYOUT_ID_LOOKUP.put(2131558435, 8);
    // Keys need not be consecutive: this key skips past several raw values, yet the index still
    // runs on from 8 to 9. Index 9 is one of the three indices the View[] overload of
    // getDataBinder accepts.
    LAYOUT_ID_LOOKUP.put(2131558439, 9);
    LAYOUT_ID_LOOKUP.put(2131558457, 10);
    LAYOUT_ID_LOOKUP.put(2131558458, 11);
    LAYOUT_ID_LOOKUP.put(2131558459, 12);
    LAYOUT_ID_LOOKUP.put(2131558460, 13);
    LAYOUT_ID_LOOKUP.put(2131558461, 14);
    LAYOUT_ID_LOOKUP.put(2131558462, 15);
    LAYOUT_ID_LOOKUP.put(2131558463, 16);
    LAYOUT_ID_LOOKUP.put(2131558464, 17);
    LAYOUT_ID_LOOKUP.put(2131558465, 18);
    LAYOUT_ID_LOOKUP.put(2131558466, 19);
    LAYOUT_ID_LOOKUP.put(2131558467, 20);
    LAYOUT_ID_LOOKUP.put(2131558468, 21);
    LAYOUT_ID_LOOKUP.put(2131558469, 22);
    LAYOUT_ID_LOOKUP.put(2131558470, 23);
    LAYOUT_ID_LOOKUP.put(2131558471, 24);
    LAYOUT_ID_LOOKUP.put(2131558472, 25);
    LAYOUT_ID_LOOKUP.put(2131558473, 26);
    LAYOUT_ID_LOOKUP.put(2131558475, 27);
    LAYOUT_ID_LOOKUP.put(2131558476, 28);
    LAYOUT_ID_LOOKUP.put(2131558477, 29);
    LAYOUT_ID_LOOKUP.put(2131558478, 30);
    LAYOUT_ID_LOOKUP.put(2131558479, 31);
    LAYOUT_ID_LOOKUP.put(2131558480, 32);
    LAYOUT_ID_LOOKUP.put(2131558481, 33);
    LAYOUT_ID_LOOKUP.put(2131558482, 34);
    LAYOUT_ID_LOOKUP.put(2131558484, 35);
    LAYOUT_ID_LOOKUP.put(2131558485, 36);
    LAYOUT_ID_LOOKUP.put(2131558486, 37);
    LAYOUT_ID_LOOKUP.put(2131558487, 38);
    LAYOUT_ID_LOOKUP.put(2131558488, 39);
    LAYOUT_ID_LOOKUP.put(2131558489, 40);
    LAYOUT_ID_LOOKUP.put(2131558490, 41);
    LAYOUT_ID_LOOKUP.put(2131558491, 42);
    LAYOUT_ID_LOOKUP.put(2131558492, 43);
    LAYOUT_ID_LOOKUP.put(2131558493, 44);
    LAYOUT_ID_LOOKUP.put(2131558494, 45);
    LAYOUT_ID_LOOKUP.put(2131558495, 46);
    LAYOUT_ID_LOOKUP.put(2131558496, 47);
    LAYOUT_ID_LOOKUP.put(2131558497, 48);
    LAYOUT_ID_LOOKUP.put(2131558498, 49);
    // Index 50 is the last index of the first group, since (50 - 1) / 50 = 0, so
    // getFirstGroupBinding builds its binding.
    LAYOUT_ID_LOOKUP.put(2131558499, 50);
    // Index 51 opens the second group, since (51 - 1) / 50 = 1. getSecondGroupBinding handles it
    // after its switch, through the break in case 51.
    LAYOUT_ID_LOOKUP.put(2131558500, 51);
    LAYOUT_ID_LOOKUP.put(2131558501, 52);
    LAYOUT_ID_LOOKUP.put(2131558502, 53);
    LAYOUT_ID_LOOKUP.put(2131558503, 54);
    LAYOUT_ID_LOOKUP.put(2131558504, 55);
    LAYOUT_ID_LOOKUP.put(2131558505, 56);
    LAYOUT_ID_LOOKUP.put(2131558506, 57);
    LAYOUT_ID_LOOKUP.put(2131558507, 58);
    LAYOUT_ID_LOOKUP.put(2131558508, 59);
    // Index 60 is the second of the three indices that the View[] overload of getDataBinder can
    // bind.
    LAYOUT_ID_LOOKUP.put(2131558509, 60);
    LAYOUT_ID_LOOKUP.put(2131558510, 61);
    LAYOUT_ID_LOOKUP.put(2131558512, 62);
    LAYOUT_ID_LOOKUP.put(2131558513, 63);
    LAYOUT_ID_LOOKUP.put(2131558514, 64);
    LAYOUT_ID_LOOKUP.put(2131558515, 65);
    LAYOUT_ID_LOOKUP.put(2131558516, 66);
    LAYOUT_ID_LOOKUP.put(2131558517, 67);
    LAYOUT_ID_LOOKUP.put(2131558519, 68);
    LAYOUT_ID_LOOKUP.put(2131558520, 69);
    LAYOUT_ID_LOOKUP.put(2131558522, 70);
    LAYOUT_ID_LOOKUP.put(2131558523, 71);
    LAYOUT_ID_LOOKUP.put(2131558524, 72);
    LAYOUT_ID_LOOKUP.put(2131558525, 73);
    LAYOUT_ID_LOOKUP.put(2131558526, 74);
    LAYOUT_ID_LOOKUP.put(2131558527, 75);
    LAYOUT_ID_LOOKUP.put(2131558528, 76);
    LAYOUT_ID_LOOKUP.put(2131558529, 77);
    LAYOUT_ID_LOOKUP.put(2131558530, 78);
    LAYOUT_ID_LOOKUP.put(2131558531, 79);
    LAYOUT_ID_LOOKUP.put(2131558532, 80);
    LAYOUT_ID_LOOKUP.put(2131558533, 81);
    LAYOUT_ID_LOOKUP.put(2131558534, 82);
    LAYOUT_ID_LOOKUP.put(2131558535, 83);
    LAYOUT_ID_LOOKUP.put(2131558536, 84);
    LAYOUT_ID_LOOKUP.put(2131558537, 85);
    LAYOUT_ID_LOOKUP.put(2131558538, 86);
    LAYOUT_ID_LOOKUP.put(2131558539, 87);
    LAYOUT_ID_LOOKUP.put(2131558540, 88);
    LAYOUT_ID_LOOKUP.put(2131558541, 89);
    LAYOUT_ID_LOOKUP.put(2131558542, 90);
    LAYOUT_ID_LOOKUP.put(2131558543, 91);
    LAYOUT_ID_LOOKUP.put(2131558544, 92);
    LAYOUT_ID_LOOKUP.put(2131558545, 93);
    LAYOUT_ID_LOOKUP.put(2131558546, 94);
    LAYOUT_ID_LOOKUP.put(2131558547, 95);
    LAYOUT_ID_LOOKUP.put(2131558548, 96);
    LAYOUT_ID_LOOKUP.put(2131558549, 97);
    LAYOUT_ID_LOOKUP.put(2131558550, 98);
    // Index 99 is the third and last index that the View[] overload of getDataBinder can bind.
    LAYOUT_ID_LOOKUP.put(2131558551, 99);
    // Index 100 still belongs to the second group, because (100 - 1) / 50 = 1 under integer
    // division.
    LAYOUT_ID_LOOKUP.put(2131558595, 100);
    // Index 101 opens the third group, since (101 - 1) / 50 = 2. getThirdGroupBinding handles it
    // after its switch.
    LAYOUT_ID_LOOKUP.put(2131558596, 101);
    LAYOUT_ID_LOOKUP.put(2131558597, 102);
    LAYOUT_ID_LOOKUP.put(2131558598, 103);
    LAYOUT_ID_LOOKUP.put(2131558599, 104);
    LAYOUT_ID_LOOKUP.put(2131558600, 105);
    LAYOUT_ID_LOOKUP.put(2131558601, 106);
    LAYOUT_ID_LOOKUP.put(2131558602, 107);
    LAYOUT_ID_LOOKUP.put(2131558603, 108);
    LAYOUT_ID_LOOKUP.put(2131558604, 109);
    LAYOUT_ID_LOOKUP.put(2131558605, 110);
    LAYOUT_ID_LOOKUP.put(2131558606, 111);
    LAYOUT_ID_LOOKUP.put(2131558607, 112);
    LAYOUT_ID_LOOKUP.put(2131558608, 113);
    LAYOUT_ID_LOOKUP.put(2131558609, 114);
    LAYOUT_ID_LOOKUP.put(2131558610, 115);
    LAYOUT_ID_LOOKUP.put(2131558611, 116);
    LAYOUT_ID_LOOKUP.put(2131558613, 117);
    LAYOUT_ID_LOOKUP.put(2131558615, 118);
    LAYOUT_ID_LOOKUP.put(2131558616, 119);
    LAYOUT_ID_LOOKUP.put(2131558617, 120);
    LAYOUT_ID_LOOKUP.put(2131558618, 121);
    LAYOUT_ID_LOOKUP.put(2131558619, 122);
    LAYOUT_ID_LOOKUP.put(2131558621, 123);
    LAYOUT_ID_LOOKUP.put(2131558625, 124);
    LAYOUT_ID_LOOKUP.put(2131558640, 125);
    LAYOUT_ID_LOOKUP.put(2131558641, 126);
    LAYOUT_ID_LOOKUP.put(2131558642, 127);
    LAYOUT_ID_LOOKUP.put(2131558645, 128);
    LAYOUT_ID_LOOKUP.put(2131558646, 129);
    // Index 130 is the highest index. A new layout needs four matching changes: a put here, a case
    // in the helper for its group, a name at position index - 1 in LAYOUT_NAMES, and a new helper
    // plus switch arm in getDataBinder once an index passes 150, where (i - 1) / 50 reaches 3.
    LAYOUT_ID_LOOKUP.put(2131558647, 130);
  }

  /**
   * Builds the binding for indices 1 to 50. paramInt is the dense index from LAYOUT_ID_LOOKUP, not
   * the raw layout id, and paramObject is the root view's tag. Each case compares the tag with the
   * exact string expected for its layout. On a mismatch it throws IllegalArgumentException naming
   * that layout, so a view inflated from a different layout is rejected and never bound with the
   * wrong class.
   */
  public final ViewDataBinding getFirstGroupBinding(DataBindingComponent paramDataBindingComponent,
      View paramView, int paramInt, Object paramObject) {
    // Every comparison calls equals on the string literal, so a tag of any type, including null,
    // just fails the check and throws IllegalArgumentException. It never throws
    // NullPointerException.
    switch (paramInt) {
        // Reached only for an index outside 1 to 50. getDataBinder routes by (i - 1) / 50 and
        // sends only indices 1 to 50 here, so only a direct call with another index gets null.
        default: return null;
        case 50:
            // Example: index 50 requires the tag "layout/fragment_picker_info_0". The tag
            // "layout/fragment_picker_0" throws an exception whose message names
            // fragment_picker_info, while the matching tag returns a FragmentPickerInfoBinding
            // over paramView.
            if (!"layout/fragment_picker_info_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_picker_info is invalid. Received: " + paramObject); return new FragmentPickerInfoBinding(paramDataBindingComponent, paramView);
        case 49:
            if (!"layout/fragment_picker_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_picker is invalid. Received: " + paramObject); return new PickerFragmentBinding(paramDataBindingComponent, paramView);
        case 48:
            if (!"layout/fragment_picked_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_picked is invalid. Received: " + paramObject); return new RecyclerItemBinding3(paramDataBindingComponent, paramView);
        case 47:
            if (!"layout/fragment_pick_order_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_pick_order is invalid. Received: " + paramObject); return new OrderDetailsBinding6(paramDataBindingComponent, paramView);
        case 46:
            if (!"layout/fragment_payment_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + paramObject); return new PickerDialogBinding(paramDataBindingComponent, paramView);
        case 45:
            if (!"layout/fragment_pack_up_order_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_pack_up_order is invalid. Received: " + paramObject); return new OrderDetailsBinding4(paramDataBindingComponent, paramView);
        case 44:
            if (!"layout/fragment_orders_list_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_orders_list is invalid. Received: " + paramObject); return new FragmentOrdersListBinding(paramDataBindingComponent, paramView);
        case 43:
            if (!"layout/fragment_order_take_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_order_take is invalid. Received: " + paramObject); return new FragmentOrderTakeBinding(paramDataBindingComponent, paramView);
        case 42:
            // Each case fixes the binding class for its layout. Here fragment_order_give yields an
            // OrderDetailsBinding8, so any code that casts the result must expect that class.
            if (!"layout/fragment_order_give_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_order_give is invalid. Received: " + paramObject); return new OrderDetailsBinding8(paramDataBindingComponent, paramView);
        case 41:
            if (!"layout/fragment_order_deliver_and_give_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_order_deliver_and_give is invalid. Received: " + paramObject); return new OrderBinding2(paramDataBindingComponent, paramView);
        case 40:
            if (!"layout/fragment_order_deliver_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_order_deliver is invalid. Received: " + paramObject); return new FragmentOrderDeliverBinding(paramDataBindingComponent, paramView);
        case 39:
            if (!"layout/fragment_order_arrive_to_rest_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_order_arrive_to_rest is invalid. Received: " + paramObject); return new FragmentOrderArriveToRestBinding(paramDataBindingComponent, paramView);
        case 38:
            if (!"layout/fragment_order_accept_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_order_accept is invalid. Received: " + paramObject); return new FragmentOrderAcceptBinding(paramDataBindingComponent, paramView);
        case 37:
            if (!"layout/fragment_not_available_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_not_available is invalid. Received: " + paramObject); return new FragmentNotAvailableBinding(paramDataBindingComponent, paramView);
        case 36:
            if (!"layout/fragment_main_flow_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_main_flow is invalid. Received: " + paramObject); return new FragmentMainFlowBinding(paramDataBindingComponent, paramView);
        case 35:
            // The class created here need not echo the layout name: fragment_login produces an
            // ItemFormBinding.
            if (!"layout/fragment_login_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + paramObject); return new ItemFormBinding(paramDataBindingComponent, paramView);
        case 34:
            if (!"layout/fragment_list_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + paramObject); return new RecyclerViewBinding2(paramDataBindingComponent, paramView);
        case 33:
            if (!"layout/fragment_item_view_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_item_view is invalid. Received: " + paramObject); return new OrderDetailsBinding5(paramDataBindingComponent, paramView);
        case 32:
            if (!"layout/fragment_infopage_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_infopage is invalid. Received: " + paramObject); return new FragmentContainerBinding(paramDataBindingComponent, paramView);
        case 31:
            if (!"layout/fragment_hand_over_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_hand_over is invalid. Received: " + paramObject); return new FragmentHandOverBinding(paramDataBindingComponent, paramView);
        case 30:
            if (!"layout/fragment_for_picking_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_for_picking is invalid. Received: " + paramObject); return new ListBinding(paramDataBindingComponent, paramView);
        case 29:
            if (!"layout/fragment_flow_auth_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_flow_auth is invalid. Received: " + paramObject); return new FragmentFlowAuthBinding(paramDataBindingComponent, paramView);
        case 28:
            if (!"layout/fragment_education_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + paramObject); return new FragmentEducationBinding(paramDataBindingComponent, paramView);
        case 27:
            if (!"layout/fragment_debug_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + paramObject); return new FragmentDebugBinding(paramDataBindingComponent, paramView);
        case 26:
            if (!"layout/fragment_clarify_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_clarify is invalid. Received: " + paramObject); return new FragmentClarifyBinding(paramDataBindingComponent, paramView);
        case 25:
            if (!"layout/fragment_choose_type_movement_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_choose_type_movement is invalid. Received: " + paramObject); return new FragmentChooseTypeMovementBinding(paramDataBindingComponent, paramView);
        case 24:
            if (!"layout/fragment_cheque_unloaded_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_cheque_unloaded is invalid. Received: " + paramObject); return new FragmentChequeUnloadedBinding(paramDataBindingComponent, paramView);
        case 23:
            if (!"layout/fragment_change_shift_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_change_shift is invalid. Received: " + paramObject); return new FragmentChangeShiftBinding(paramDataBindingComponent, paramView);
        case 22:
            if (!"layout/fragment_balance_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + paramObject); return new FragmentBalanceBinding(paramDataBindingComponent, paramView);
        case 21:
            if (!"layout/fragment_api_content_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_api_content is invalid. Received: " + paramObject); return new FragmentApiContentBinding(paramDataBindingComponent, paramView);
        case 20:
            // The tag string is always "layout/" + layout name + "_0". getLayoutId rebuilds the
            // same pattern from LAYOUT_NAMES, so the two must change together.
            if (!"layout/empty_list_stub_0".equals(paramObject)) throw new IllegalArgumentException("The tag for empty_list_stub is invalid. Received: " + paramObject); return new EmptyListStubBinding(paramDataBindingComponent, paramView);
        case 19:
            if (!"layout/drawer_view_0".equals(paramObject)) throw new IllegalArgumentException("The tag for drawer_view is invalid. Received: " + paramObject); return new DrawerViewBinding(paramDataBindingComponent, paramView);
        case 18:
            if (!"layout/dialog_unplanned_shift_0".equals(paramObject)) throw new IllegalArgumentException("The tag for dialog_unplanned_shift is invalid. Received: " + paramObject); return new OrderDetailsBinding2(paramDataBindingComponent, paramView);
        case 17:
            if (!"layout/dialog_start_shift_confirmation_0".equals(paramObject)) throw new IllegalArgumentException("The tag for dialog_start_shift_confirmation is invalid. Received: " + paramObject); return new OrderStatusBinding(paramDataBindingComponent, paramView);
        case 16:
            if (!"layout/dialog_shift_info_0".equals(paramObject)) throw new IllegalArgumentException("The tag for dialog_shift_info is invalid. Received: " + paramObject); return new DialogShiftInfoBinding(paramDataBindingComponent, paramView);
        case 15:
            if (!"layout/dialog_shift_confirmation_0".equals(paramObject)) throw new IllegalArgumentException("The tag for dialog_shift_confirmation is invalid. Received: " + paramObject); return new DialogShiftConfirmationBinding2(paramDataBindingComponent, paramView);
        case 14:
            if (!"layout/dialog_second_order_0".equals(paramObject)) throw new IllegalArgumentException("The tag for dialog_second_order is invalid. Received: " + paramObject); return new ProgressLayoutBinding(paramDataBindingComponent, paramView);
        case 13:
            if (!"layout/dialog_save_shift_error_0".equals(paramObject)) throw new IllegalArgumentException("The tag for dialog_save_shift_error is invalid. Received: " + paramObject); return new DialogSaveShiftErrorBinding(paramDataBindingComponent, paramView);
        case 12:
            if (!"layout/dialog_confirmation_progress_0".equals(paramObject)) throw new IllegalArgumentException("The tag for dialog_confirmation_progress is invalid. Received: " + paramObject); return new DialogConfirmationProgressBinding(paramDataBindingComponent, paramView);
        case 11:
            if (!"layout/dialog_bottomsheet_base_0".equals(paramObject)) throw new IllegalArgumentException("The tag for dialog_bottomsheet_base is invalid. Received: " + paramObject); return new DialogBottomsheetBaseBinding(paramDataBindingComponent, paramView);
        case 10:
            if (!"layout/dialog_become_courier_0".equals(paramObject)) throw new IllegalArgumentException("The tag for dialog_become_courier is invalid. Received: " + paramObject); return new DialogBecomeCourierBinding(paramDataBindingComponent, paramView);
        case 9:
            // component_button's binding constructor takes a View array. The single-view path
            // wraps paramView in a one-element array, the same shape the View[] overload would
            // pass for a single root.
            if (!"layout/component_button_0".equals(paramObject)) throw new IllegalArgumentException("The tag for component_button is invalid. Received: " + paramObject); return new ButtonBinding(paramDataBindingComponent, new View[] {paramView});
        case 8:
            if (!"layout/bottom_sheet_server_error_0".equals(paramObject)) throw new IllegalArgumentException("The tag for bottom_sheet_server_error is invalid. Received: " + paramObject); return new BottomSheetServerErrorBinding(paramDataBindingComponent, paramView);
        case 7:
            if (!"layout/bottom_sheet_request_error_0".equals(paramObject)) throw new IllegalArgumentException("The tag for bottom_sheet_request_error is invalid. Received: " + paramObject); return new BottomSheetRequestErrorBinding(paramDataBindingComponent, paramView);
        case 6:
            if (!"layout/bottom_sheet_connection_error_0".equals(paramObject)) throw new IllegalArgumentException("The tag for bottom_sheet_connection_error is invalid. Received: " + paramObject); return new BottomSheetConnectionErrorBinding(paramDataBindingComponent, paramView);
        case 5:
            if (!"layout/block_scanner_suggest_multiple_items_0".equals(paramObject)) throw new IllegalArgumentException("The tag for block_scanner_suggest_multiple_items is invalid. Received: " + paramObject); return new TitledListBinding(paramDataBindingComponent, paramView);
        case 4:
            if (!"layout/block_manually_input_0".equals(paramObject)) throw new IllegalArgumentException("The tag for block_manually_input is invalid. Received: " + paramObject); return new PaymentFormBinding(paramDataBindingComponent, paramView);
        case 3:
            if (!"layout/block_input_count_items_0".equals(paramObject)) throw new IllegalArgumentException("The tag for block_input_count_items is invalid. Received: " + paramObject); return new BlockInputCountItemsBinding(paramDataBindingComponent, paramView);
        case 2:
            if (!"layout/block_barcode_scanner_0".equals(paramObject)) throw new IllegalArgumentException("The tag for block_barcode_scanner is invalid. Received: " + paramObject); return new BlockBarcodeScannerBinding(paramDataBindingComponent, paramView);
        case 1:
            // Index 1 leaves the switch through this break and is handled by the statement after
            // it, so the activity_main tag check sits outside the switch.
            break;
    }
    // Only index 1 reaches this line, because every other case in the switch returns or throws
    // first. A wrong tag throws, and a matching tag returns a DrawerLayoutBinding2.
    if (!"layout/activity_main_0".equals(paramObject)) throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + paramObject); return new DrawerLayoutBinding2(paramDataBindingComponent, paramView);
  }

  /**
   * Builds the binding for indices 51 to 100 under the same contract as getFirstGroupBinding. The
   * index selects the case, and the tag must equal "layout/<name>_0" for that case's layout, or
   * IllegalArgumentException is thrown.
   */
  public final ViewDataBinding getSecondGroupBinding(DataBindingComponent paramDataBindingComponent,
      View paramView, int paramInt, Object paramObject) {
    switch (paramInt) {
        // Reached only for an index outside 51 to 100, which getDataBinder never passes here. A
        // direct call with such an index returns null.
        default: return null;
        case 100:
            if (!"layout/order_banner_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_banner is invalid. Received: " + paramObject); return new ItemIconBinding(paramDataBindingComponent, paramView);
        case 99:
            // loading_button takes a View array, so paramView is wrapped in a one-element array,
            // matching the shape used by the View[] overload for index 99.
            if (!"layout/loading_button_0".equals(paramObject)) throw new IllegalArgumentException("The tag for loading_button is invalid. Received: " + paramObject); return new ProgressBinding(paramDataBindingComponent, new View[] {paramView});
        case 98:
            if (!"layout/list_item_space_0".equals(paramObject)) throw new IllegalArgumentException("The tag for list_item_space is invalid. Received: " + paramObject); return new ListItemSpaceBinding(paramDataBindingComponent, paramView);
        case 97:
            if (!"layout/list_item_order_0".equals(paramObject)) throw new IllegalArgumentException("The tag for list_item_order is invalid. Received: " + paramObject); return new ListItemOrderBinding(paramDataBindingComponent, paramView);
        case 96:
            if (!"layout/list_item_location_log_0".equals(paramObject)) throw new IllegalArgumentException("The tag for list_item_location_log is invalid. Received: " + paramObject); return new ListItemLocationLogBinding(paramDataBindingComponent, paramView);
        case 95:
            if (!"layout/list_item_header_0".equals(paramObject)) throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + paramObject); return new OrderInfoBinding(paramDataBindingComponent, paramView);
        case 94:
            if (!"layout/list_item_drawer_0".equals(paramObject)) throw new IllegalArgumentException("The tag for list_item_drawer is invalid. Received: " + paramObject); return new ListItemDrawerBinding(paramDataBindingComponent, paramView);
        case 93:
            if (!"layout/list_item_debug_0".equals(paramObject)) throw new IllegalArgumentException("The tag for list_item_debug is invalid. Received: " + paramObject); return new ListItemDebugBinding(paramDataBindingComponent, paramView);
        case 92:
            if (!"layout/list_balance_item_0".equals(paramObject)) throw new IllegalArgumentException("The tag for list_balance_item is invalid. Received: " + paramObject); return new ListBalanceItemBinding(paramDataBindingComponent, paramView);
        case 91:
            if (!"layout/list_balance_header_0".equals(paramObject)) throw new IllegalArgumentException("The tag for list_balance_header is invalid. Received: " + paramObject); return new ConfirmationBinding(paramDataBindingComponent, paramView);
        case 90:
            if (!"layout/list_balance_divider_0".equals(paramObject)) throw new IllegalArgumentException("The tag for list_balance_divider is invalid. Received: " + paramObject); return new ListBalanceDividerBinding(paramDataBindingComponent, paramView);
        case 89:
            if (!"layout/list_balance_date_0".equals(paramObject)) throw new IllegalArgumentException("The tag for list_balance_date is invalid. Received: " + paramObject); return new OrderTextBinding(paramDataBindingComponent, paramView);
        case 88:
            if (!"layout/item_static_page_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_static_page is invalid. Received: " + paramObject); return new SimpleTextBinding(paramDataBindingComponent, paramView);
        case 87:
            if (!"layout/item_shift_menu_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_shift_menu is invalid. Received: " + paramObject); return new IconTitleBinding(paramDataBindingComponent, paramView);
        case 86:
            // Example: index 86 needs the tag "layout/item_shift_location_0" and returns an
            // ItemScannerBinding.
            if (!"layout/item_shift_location_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_shift_location is invalid. Received: " + paramObject); return new ItemScannerBinding(paramDataBindingComponent, paramView);
        case 85:
            if (!"layout/item_shift_header_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_shift_header is invalid. Received: " + paramObject); return new RowBinding(paramDataBindingComponent, paramView);
        case 84:
            if (!"layout/item_shift_day_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_shift_day is invalid. Received: " + paramObject); return new ListItemBinding(paramDataBindingComponent, paramView);
        case 83:
            if (!"layout/item_shift_changes_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_shift_changes is invalid. Received: " + paramObject); return new ItemShiftChangesBinding(paramDataBindingComponent, paramView);
        case 82:
            if (!"layout/item_selected_shift_location_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_selected_shift_location is invalid. Received: " + paramObject); return new EllipsizedTextBinding(paramDataBindingComponent, paramView);
        case 81:
            if (!"layout/item_save_shift_error_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_save_shift_error is invalid. Received: " + paramObject); return new ItemSaveShiftErrorBinding(paramDataBindingComponent, paramView);
        case 80:
            if (!"layout/item_rack_model_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_rack_model is invalid. Received: " + paramObject); return new ItemRackModelBinding(paramDataBindingComponent, paramView);
        case 79:
            if (!"layout/item_rack_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_rack is invalid. Received: " + paramObject); return new ItemRackBinding(paramDataBindingComponent, paramView);
        case 78:
            if (!"layout/item_picker_header_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_picker_header is invalid. Received: " + paramObject); return new PickerItemBinding2(paramDataBindingComponent, paramView);
        case 77:
            if (!"layout/item_picker_client_info_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_picker_client_info is invalid. Received: " + paramObject); return new ItemPickerClientInfoBinding(paramDataBindingComponent, paramView);
        case 76:
            if (!"layout/item_picker_category_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_picker_category is invalid. Received: " + paramObject); return new ItemPickerCategoryBinding(paramDataBindingComponent, paramView);
        case 75:
            if (!"layout/item_picker_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_picker is invalid. Received: " + paramObject); return new OrderDetailBinding2(paramDataBindingComponent, paramView);
        case 74:
            if (!"layout/item_picked_payment_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_picked_payment is invalid. Received: " + paramObject); return new ItemPickedPaymentBinding(paramDataBindingComponent, paramView);
        case 73:
            if (!"layout/item_package_count_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_package_count is invalid. Received: " + paramObject); return new OrderStatusBinding2(paramDataBindingComponent, paramView);
        case 72:
            if (!"layout/item_pack_up_order_container_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_pack_up_order_container is invalid. Received: " + paramObject); return new PickerLayoutBinding(paramDataBindingComponent, paramView);
        case 71:
            if (!"layout/item_order_multidelivery_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_order_multidelivery is invalid. Received: " + paramObject); return new ItemViewBinding(paramDataBindingComponent, paramView);
        case 70:
            if (!"layout/item_open_shift_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_open_shift is invalid. Received: " + paramObject); return new ItemOpenShiftBinding(paramDataBindingComponent, paramView);
        case 69:
            if (!"layout/item_multidelivery_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_multidelivery is invalid. Received: " + paramObject); return new OrderDetailsBinding(paramDataBindingComponent, paramView);
        case 68:
            if (!"layout/item_main_shift_locations_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_main_shift_locations is invalid. Received: " + paramObject); return new ListLayoutBinding(paramDataBindingComponent, paramView);
        case 67:
            if (!"layout/item_header_available_open_shifts_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_header_available_open_shifts is invalid. Received: " + paramObject); return new ItemHeaderAvailableOpenShiftsBinding(paramDataBindingComponent, paramView);
        case 66:
            if (!"layout/item_courier_shifts_header_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_courier_shifts_header is invalid. Received: " + paramObject); return new FrameTextBinding(paramDataBindingComponent, paramView);
        case 65:
            if (!"layout/item_courier_shift_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_courier_shift is invalid. Received: " + paramObject); return new OrderItemBinding3(paramDataBindingComponent, paramView);
        case 64:
            if (!"layout/item_cheque_unloaded_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_cheque_unloaded is invalid. Received: " + paramObject); return new ItemChequeUnloadedBinding(paramDataBindingComponent, paramView);
        case 63:
            if (!"layout/item_change_shift_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_change_shift is invalid. Received: " + paramObject); return new OrderItemBinding2(paramDataBindingComponent, paramView);
        case 62:
            if (!"layout/item_cell_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_cell is invalid. Received: " + paramObject); return new OrderInfoBinding3(paramDataBindingComponent, paramView);
        case 61:
            if (!"layout/item_add_cell_0".equals(paramObject)) throw new IllegalArgumentException("The tag for item_add_cell is invalid. Received: " + paramObject); return new ItemAddCellBinding(paramDataBindingComponent, paramView);
        case 60:
            // input_horizontal_label is the array-taking layout at index 60, so paramView is
            // wrapped the same way as for component_button and loading_button.
            if (!"layout/input_horizontal_label_0".equals(paramObject)) throw new IllegalArgumentException("The tag for input_horizontal_label is invalid. Received: " + paramObject); return new InputFormBinding(paramDataBindingComponent, new View[] {paramView});
        case 59:
            if (!"layout/fragment_web_view_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + paramObject); return new WebViewBinding(paramDataBindingComponent, paramView);
        case 58:
            if (!"layout/fragment_thanks_courier_fullscreen_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_thanks_courier_fullscreen is invalid. Received: " + paramObject); return new OrderItemBinding(paramDataBindingComponent, paramView);
        case 57:
            if (!"layout/fragment_shift_changes_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_shift_changes is invalid. Received: " + paramObject); return new FragmentShiftChangesBinding(paramDataBindingComponent, paramView);
        case 56:
            if (!"layout/fragment_shift_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_shift is invalid. Received: " + paramObject); return new FragmentShiftBinding(paramDataBindingComponent, paramView);
        case 55:
            if (!"layout/fragment_settings_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + paramObject); return new SettingsBinding(paramDataBindingComponent, paramView);
        case 54:
            if (!"layout/fragment_select_login_path_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_select_login_path is invalid. Received: " + paramObject); return new FragmentSelectLoginPathBinding(paramDataBindingComponent, paramView);
        case 53:
            if (!"layout/fragment_search_shift_location_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_search_shift_location is invalid. Received: " + paramObject); return new ShiftLocationsBinding2(paramDataBindingComponent, paramView);
        case 52:
            if (!"layout/fragment_scanner_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + paramObject); return new FragmentScannerBinding(paramDataBindingComponent, paramView);
        case 51:
            // Index 51 breaks out and is handled after the switch, just as index 1 is in the first
            // group.
            break;
    }
    // Only index 51 gets here. A tag other than "layout/fragment_profile_0" throws, and a matching
    // tag returns a FragmentProfileBinding.
    if (!"layout/fragment_profile_0".equals(paramObject)) throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + paramObject); return new FragmentProfileBinding(paramDataBindingComponent, paramView);
  }

  /**
   * Builds the binding for indices 101 to 130, the last thirty entries in the table, under the
   * same tag-check contract as the other two helpers.
   */
  public final ViewDataBinding getThirdGroupBinding(DataBindingComponent paramDataBindingComponent,
      View paramView, int paramInt, Object paramObject) {
    switch (paramInt) {
        // Reached only for an index outside 101 to 130. That includes 131 to 150, which
        // getDataBinder would also route here but which no table entry produces.
        default: return null;
        case 130:
            // Index 130 is the largest case and matches the last put in the static block.
            if (!"layout/view_title_0".equals(paramObject)) throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + paramObject); return new TextBinding(paramDataBindingComponent, paramView);
        case 129:
            if (!"layout/view_search_0".equals(paramObject)) throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + paramObject); return new ViewSearchBinding(paramDataBindingComponent, paramView);
        case 128:
            if (!"layout/view_rack_comment_0".equals(paramObject)) throw new IllegalArgumentException("The tag for view_rack_comment is invalid. Received: " + paramObject); return new ViewRackCommentBinding(paramDataBindingComponent, paramView);
        case 127:
            if (!"layout/view_cell_number_0".equals(paramObject)) throw new IllegalArgumentException("The tag for view_cell_number is invalid. Received: " + paramObject); return new ViewCellNumberBinding(paramDataBindingComponent, paramView);
        case 126:
            if (!"layout/view_blocker_0".equals(paramObject)) throw new IllegalArgumentException("The tag for view_blocker is invalid. Received: " + paramObject); return new ViewBlockerBinding(paramDataBindingComponent, paramView);
        case 125:
            if (!"layout/view_back_end_error_0".equals(paramObject)) throw new IllegalArgumentException("The tag for view_back_end_error is invalid. Received: " + paramObject); return new ViewBackEndErrorBinding(paramDataBindingComponent, paramView);
        case 124:
            if (!"layout/self_employed_disable_bottom_sheet_0".equals(paramObject)) throw new IllegalArgumentException("The tag for self_employed_disable_bottom_sheet is invalid. Received: " + paramObject); return new ItemInfoBindingImpl(paramDataBindingComponent, paramView);
        case 123:
            if (!"layout/scanner_picker_item_0".equals(paramObject)) throw new IllegalArgumentException("The tag for scanner_picker_item is invalid. Received: " + paramObject); return new ScannerPickerItemBinding2(paramDataBindingComponent, paramView);
        case 122:
            if (!"layout/popup_stopped_shift_0".equals(paramObject)) throw new IllegalArgumentException("The tag for popup_stopped_shift is invalid. Received: " + paramObject); return new PopupStoppedShiftBinding(paramDataBindingComponent, paramView);
        case 121:
            if (!"layout/popup_started_shift_0".equals(paramObject)) throw new IllegalArgumentException("The tag for popup_started_shift is invalid. Received: " + paramObject); return new PopupStartedShiftBinding(paramDataBindingComponent, paramView);
        case 120:
            if (!"layout/popup_paused_shift_0".equals(paramObject)) throw new IllegalArgumentException("The tag for popup_paused_shift is invalid. Received: " + paramObject); return new PopupPausedShiftBinding(paramDataBindingComponent, paramView);
        case 119:
            if (!"layout/picker_qr_confirm_0".equals(paramObject)) throw new IllegalArgumentException("The tag for picker_qr_confirm is invalid. Received: " + paramObject); return new PickerQrConfirmBinding(paramDataBindingComponent, paramView);
        case 118:
            if (!"layout/picker_list_actions_dialog_0".equals(paramObject)) throw new IllegalArgumentException("The tag for picker_list_actions_dialog is invalid. Received: " + paramObject); return new PickerListActionsDialogBinding(paramDataBindingComponent, paramView);
        case 117:
            if (!"layout/picker_dialog_item_action_0".equals(paramObject)) throw new IllegalArgumentException("The tag for picker_dialog_item_action is invalid. Received: " + paramObject); return new ButtonBinding2(paramDataBindingComponent, paramView);
        case 116:
            if (!"layout/picker_bottom_controls_0".equals(paramObject)) throw new IllegalArgumentException("The tag for picker_bottom_controls is invalid. Received: " + paramObject); return new PickerBottomControlsBinding(paramDataBindingComponent, paramView);
        case 115:
            if (!"layout/picker_banner_0".equals(paramObject)) throw new IllegalArgumentException("The tag for picker_banner is invalid. Received: " + paramObject); return new PickerBannerBinding(paramDataBindingComponent, paramView);
        case 114:
            if (!"layout/order_persons_item_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_persons_item is invalid. Received: " + paramObject); return new OrderPersonsItemBinding(paramDataBindingComponent, paramView);
        case 113:
            if (!"layout/order_header_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_header is invalid. Received: " + paramObject); return new OrderHeaderBinding(paramDataBindingComponent, paramView);
        case 112:
            if (!"layout/order_footer_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_footer is invalid. Received: " + paramObject); return new ProgressStateBinding(paramDataBindingComponent, paramView);
        case 111:
            if (!"layout/order_details_block_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_details_block is invalid. Received: " + paramObject); return new OrderDetailsBlockBinding(paramDataBindingComponent, paramView);
        case 110:
            if (!"layout/order_card_subitem_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_card_subitem is invalid. Received: " + paramObject); return new OrderCardSubitemBinding(paramDataBindingComponent, paramView);
        case 109:
            if (!"layout/order_card_item_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_card_item is invalid. Received: " + paramObject); return new OrderCardItemBinding(paramDataBindingComponent, paramView);
        case 108:
            if (!"layout/order_block_status_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_block_status is invalid. Received: " + paramObject); return new OrderBlockStatusBinding(paramDataBindingComponent, paramView);
        case 107:
            if (!"layout/order_block_courier_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_block_courier is invalid. Received: " + paramObject); return new OrderBlockCourierBinding(paramDataBindingComponent, paramView);
        case 106:
            if (!"layout/order_block_controls_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_block_controls is invalid. Received: " + paramObject); return new OrderBlockControlsBinding(paramDataBindingComponent, paramView);
        case 105:
            if (!"layout/order_block_contact_info_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_block_contact_info is invalid. Received: " + paramObject); return new OrderBlockContactInfoBinding(paramDataBindingComponent, paramView);
        case 104:
            if (!"layout/order_block_client_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_block_client is invalid. Received: " + paramObject); return new OrderCardBinding2(paramDataBindingComponent, paramView);
        case 103:
            if (!"layout/order_block_cart_item_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_block_cart_item is invalid. Received: " + paramObject); return new OrderBlockCartItemBinding(paramDataBindingComponent, paramView);
        case 102:
            if (!"layout/order_block_cart_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_block_cart is invalid. Received: " + paramObject); return new OrderBlockCartBinding(paramDataBindingComponent, paramView);
        case 101:
            // Index 101 breaks out and is handled after the switch.
            break;
    }
    // Only index 101 reaches this statement. A matching tag yields an
    // OrderBannerMultideliveryBinding, and any other tag throws.
    if (!"layout/order_banner_multidelivery_0".equals(paramObject)) throw new IllegalArgumentException("The tag for order_banner_multidelivery is invalid. Received: " + paramObject); return new OrderBannerMultideliveryBinding(paramDataBindingComponent, paramView);
  }

  /**
   * Entry point for a layout inflated with a single root view. It turns the raw layout id into an
   * index, reads the root's tag, and hands both to the helper that covers that index. The helper
   * either returns a binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView,
      int paramInt) {
    // An id missing from the table yields 0, so the method returns null at the end without reading
    // the view's tag. An unknown layout is not an error here.
    int i = LAYOUT_ID_LOOKUP.get(paramInt);
    if (i > 0) {
      // The tag is read only after the id is known. A view from an unknown layout with no tag
      // therefore returns null, while a known layout with no tag throws RuntimeException.
      Object object = paramView.getTag();
      if (object == null)
        throw new RuntimeException("view must have a tag"); 
      // Layout ids are handled in groups of 50 per helper method.
      switch ((i - 1) / 50) {
        // Would need (i - 1) / 50 to be 3 or more, that is an index above 150. With 130 entries no
        // index from the table gets here.
        default: return null;
        case 2:
          // Example: index 124 gives 123 / 50 = 2, so the third helper checks for
          // "layout/self_employed_disable_bottom_sheet_0" and builds an ItemInfoBindingImpl.
          return getThirdGroupBinding(paramDataBindingComponent, paramView, i, object);
        case 1:
          return getSecondGroupBinding(paramDataBindingComponent, paramView, i, object);
        case 0:
          // Group 0 breaks out, so indices 1 to 50 are handled by the call after the switch.
          break;
      } 
      return getFirstGroupBinding(paramDataBindingComponent, paramView, i, object);
    } 
    // Returns null only when the raw id is not in LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Entry point for layouts whose binding is built over several root views. Only indices 9, 60 and
   * 99 (component_button, input_horizontal_label and loading_button) produce a binding. Any other
   * known or unknown id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent,
      View[] paramArrayOfView, int paramInt) {
    // A null array and an empty array both return null before the table is consulted, so
    // paramArrayOfView[0] below always exists.
    if (paramArrayOfView != null) {
      if (paramArrayOfView.length == 0)
        return null; 
      // An id missing from the table gives 0 and falls through to the final null.
      int i = LAYOUT_ID_LOOKUP.get(paramInt);
      if (i > 0) {
        // Only the first view's tag is read and checked. Tags on the other views in the array are
        // not examined.
        Object object = paramArrayOfView[0].getTag();
        if (object == null)
          throw new RuntimeException("view must have a tag"); 
        // The nested ifs test three indices in turn: 9 goes to the outer else, 60 to the inner
        // else, and 99 to the innermost branch. Any other positive index matches none of them and
        // ends at the final null.
        if (i != 9) {
          if (i != 60) {
            if (i == 99) {
              if (!"layout/loading_button_0".equals(object))
                throw new IllegalArgumentException("The tag for loading_button is invalid. Received: " + object); 
              // The whole array is passed on, unlike the single-view path, which wraps its one
              // view in a new array.
              return new ProgressBinding(paramDataBindingComponent, paramArrayOfView);
            } 
          } else {
            if (!"layout/input_horizontal_label_0".equals(object))
              throw new IllegalArgumentException("The tag for input_horizontal_label is invalid. Received: " + object); 
            // Example: an id mapped to 60 with the first view tagged
            // "layout/input_horizontal_label_0" yields an InputFormBinding over every view in the
            // array.
            return new InputFormBinding(paramDataBindingComponent, paramArrayOfView);
          } 
        } else {
          if (!"layout/component_button_0".equals(object))
            throw new IllegalArgumentException("The tag for component_button is invalid. Received: " + object); 
          // component_button is index 9, the first branch tested, though it is written last.
          return new ButtonBinding(paramDataBindingComponent, paramArrayOfView);
        } 
      } 
    } 
    // Shared exit for a null or empty array, an unknown id, and any index other than 9, 60 or 99.
    return null;
  }

  /**
   * Returns the other mappers that the data binding library should consult alongside this one.
   * Each call builds a new list holding a new GeneratedDataBinderMapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
    arrayList.add(new GeneratedDataBinderMapper());
    return arrayList;
  }

  // Layout names in index order, so index i in LAYOUT_ID_LOOKUP names LAYOUT_NAMES[i - 1].
  private static final String[] LAYOUT_NAMES = {
      "activity_main", "block_barcode_scanner", "block_input_count_items", "block_manually_input",
      "block_scanner_suggest_multiple_items", "bottom_sheet_connection_error",
      "bottom_sheet_request_error", "bottom_sheet_server_error", "component_button",
      "dialog_become_courier", "dialog_bottomsheet_base", "dialog_confirmation_progress",
      "dialog_save_shift_error", "dialog_second_order", "dialog_shift_confirmation",
      "dialog_shift_info", "dialog_start_shift_confirmation", "dialog_unplanned_shift",
      "drawer_view", "empty_list_stub", "fragment_api_content", "fragment_balance",
      "fragment_change_shift", "fragment_cheque_unloaded", "fragment_choose_type_movement",
      "fragment_clarify", "fragment_debug", "fragment_education", "fragment_flow_auth",
      "fragment_for_picking", "fragment_hand_over", "fragment_infopage", "fragment_item_view",
      "fragment_list", "fragment_login", "fragment_main_flow", "fragment_not_available",
      "fragment_order_accept", "fragment_order_arrive_to_rest", "fragment_order_deliver",
      "fragment_order_deliver_and_give", "fragment_order_give", "fragment_order_take",
      "fragment_orders_list", "fragment_pack_up_order", "fragment_payment", "fragment_pick_order",
      "fragment_picked", "fragment_picker", "fragment_picker_info",
      "fragment_profile", "fragment_scanner", "fragment_search_shift_location",
      "fragment_select_login_path", "fragment_settings", "fragment_shift", "fragment_shift_changes",
      "fragment_thanks_courier_fullscreen", "fragment_web_view", "input_horizontal_label",
      "item_add_cell", "item_cell", "item_change_shift", "item_cheque_unloaded",
      "item_courier_shift", "item_courier_shifts_header", "item_header_available_open_shifts",
      "item_main_shift_locations", "item_multidelivery", "item_open_shift",
      "item_order_multidelivery", "item_pack_up_order_container", "item_package_count",
      "item_picked_payment", "item_picker", "item_picker_category", "item_picker_client_info",
      "item_picker_header", "item_rack", "item_rack_model", "item_save_shift_error",
      "item_selected_shift_location", "item_shift_changes", "item_shift_day", "item_shift_header",
      "item_shift_location", "item_shift_menu", "item_static_page", "list_balance_date",
      "list_balance_divider", "list_balance_header", "list_balance_item", "list_item_debug",
      "list_item_drawer", "list_item_header", "list_item_location_log", "list_item_order",
      "list_item_space", "loading_button", "order_banner",
      "order_banner_multidelivery", "order_block_cart", "order_block_cart_item",
      "order_block_client", "order_block_contact_info", "order_block_controls",
      "order_block_courier", "order_block_status", "order_card_item", "order_card_subitem",
      "order_details_block", "order_footer", "order_header", "order_persons_item", "picker_banner",
      "picker_bottom_controls", "picker_dialog_item_action", "picker_list_actions_dialog",
      "picker_qr_confirm", "popup_paused_shift", "popup_started_shift", "popup_stopped_shift",
      "scanner_picker_item", "self_employed_disable_bottom_sheet", "view_back_end_error",
      "view_blocker", "view_cell_number", "view_rack_comment", "view_search", "view_title"
  };

  /**
   * Maps a tag back to its raw layout id by scanning every table entry and rebuilding the tag
   * string for each index. Returns 0 when the tag is null or matches no layout. Both ways of
   * failing give the same 0, which the forward lookup also uses for an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) return 0;
    // A linear scan: an unmatched tag costs all 130 comparisons, each building a new string.
    // Iteration follows SparseIntArray's sorted key order, which is also ascending index order
    // here.
    for (int j = 0; j < LAYOUT_ID_LOOKUP.size(); j++) {
      // Example: at j = 0 the key is the smallest id, whose value is 1, so the candidate tag is
      // "layout/" + LAYOUT_NAMES[0] + "_0", that is "layout/activity_main_0". A tag equal to that
      // returns keyAt(0), the id put first in the static block.
      if (tag.equals("layout/" + LAYOUT_NAMES[LAYOUT_ID_LOOKUP.valueAt(j) - 1] + "_0"))
        return LAYOUT_ID_LOOKUP.keyAt(j);
    }
    // Reached for any tag, such as "layout/activity_main_1", that matches no rebuilt string
    // exactly.
    return 0;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
