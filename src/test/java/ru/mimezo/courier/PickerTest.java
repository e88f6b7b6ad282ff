package ru.mimezo.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The picker. Dina is a dedicated picker (her shift's pool): her list shows her picker
 * orders, each under its shop's name; Petr picks his own courier order at the shop. A tall screen
 * keeps every row of the picker's lists laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3200dp")
public class PickerTest extends AppHarness {

    /** The list's button starts picking; the picker shows its tabs, the items by category with their prices in the order's currency and the order info, which dials the client. */
    @Test
    public void pickingStartsFromTheListWithTabs() throws Exception {
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dialer");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, filter);
        open("Corner Shop", "PickerFragment");
        assertEquals("picking", order("400101-5101").get("status").getAsString());
        assertTrue(shown("To pick (5)"));
        assertTrue(shown("Fruit") && shown("Dairy") && shown("Bakery"));
        assertTrue(screen(), shown("50\u00a0₽"));
        assertEquals("Dina Kozlova", text("title"));
        assertEquals("picking", text("status"));
        tap("call_client");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+70000005101", dial.getDataString());
        tap("Bread");
        waitUntil(() -> fragments().contains("ItemViewFragment"));
        assertTrue(screen(), shown("50\u00a0₽"));
        assertTrue(shown("Add to cart"));
        assertFalse(shown("primary_button"));
    }

    /** An item added from the menu's scanner waits for the client; approved, the server order holds it. */
    @Test
    public void itemAddedFromTheMenuJoinsTheOrderOnceApproved() throws Exception {
        open("Green Stall", "PickerFragment");
        tap("menu_add_picker_item");
        scan("4600000000127", BarcodeFormat.EAN_13);
        waitUntil(() -> shown("count_edit_text"));
        type("count_edit_text", "2");
        tap("loading_button");
        waitUntil(() -> shown("Clarify (1)"));
        tap("JUC-1");
        tap("Approved by the client");
        waitUntil(() -> shown("Picked (1)"));
        String items = order("400101-5108").get("items").toString();
        assertTrue(items, items.contains("\"id\":\"JUC-1\"") && items.contains("\"quantity\":2"));
        assertEquals("210.00", order("400101-5108").get("real_total").getAsString());
    }

    /** One item by its scanned barcode, one by its code typed by hand, one by a weight barcode. */
    @Test
    public void itemsArePickedByScanByHandAndByWeight() throws Exception {
        open("Corner Shop", "PickerFragment");
        pickByScan("Bread", "4600000000080");
        startPick("Yoghurt");
        assertTrue(shown("2\u00a0pcs"));
        tap("Add to cart");
        tap("button_add_manually");
        type("tv_payment_number", "NOPE-9");
        tap("btn_scan_card");
        waitUntil(() -> shown("Item not found"));
        assertTrue(shown("Item not found"));
        waitFor(600);
        type("tv_payment_number", "YGT-1");
        tap("btn_scan_card");
        tap("found_item");
        assertEquals("2", text("count_edit_text"));
        tap("Confirm");
        waitUntil(() -> !fragments().contains("ItemViewFragment"));
        scanner("Bananas");
        scan("2400066010002", BarcodeFormat.EAN_13);
        waitUntil(() -> shown("count_edit_text"));
        assertEquals("1000", text("count_edit_text"));
        tap("loading_button");
        waitUntil(() -> shown("Picked (3)"));
        assertTrue(shown("1000 / 1000") && shown("2 / 2") && shown("1 / 1"));
        String cart = call("GET", "api/v2/picker/orders/400101-5101/cart").toString();
        assertTrue(cart, cart.contains("{\"id\":\"k1\",\"count\":1000}") && cart.contains("{\"id\":\"k2\",\"count\":2}")
                && cart.contains("{\"id\":\"k3\",\"count\":1}"));
    }

    /** An item removed from its view returns to the picker; back from it reaches the order list, past no stale item view. */
    @Test
    public void removedItemReturnsToThePickerAndBackToTheList() throws Exception {
        open("Corner Shop", "PickerFragment");
        startPick("Bread");
        tap("remove_item_button");
        tap("Нет в наличии");
        waitUntil(() -> !fragments().contains("ItemViewFragment"));
        assertTrue(fragments().toString(), fragments().contains("PickerFragment"));
        back();
        waitUntil(() -> fragments().contains("OrdersFragment"));
        assertTrue(fragments().toString(), fragments().contains("OrdersFragment") && !fragments().contains("ItemViewFragment"));
    }

    /** A replaced and a clarified item wait on the clarify tab; approved, they are picked and the server order holds the replacement. */
    @Test
    public void replacedAndClarifiedItemsArePickedOnceApproved() throws Exception {
        open("Dairy Corner", "PickerFragment");
        startPick("Butter");
        tap("replace_item_button");
        tap("Нет в наличии");
        scan("4600000000110", BarcodeFormat.EAN_13);
        waitUntil(() -> shown("count_edit_text"));
        type("count_edit_text", "1");
        tap("loading_button");
        waitUntil(() -> fragments().contains("ClarifyFragment"));
        startPick("Cream");
        tap("clarify_item_button");
        tap("Цена отличается");
        scan("4600000000103", BarcodeFormat.EAN_13);
        waitUntil(() -> shown("Clarify (2)"));
        tap("See the replacement");
        tap("Approved by the client");
        waitUntil(() -> shown("Clarify (1)"));
        tap("Cream");
        tap("Approved by the client");
        waitUntil(() -> shown("Picked (2)"));
        assertTrue(shown("Butter light"));
        String items = order("400101-5106").get("items").toString();
        assertTrue(items, items.contains("\"id\":\"BTR-2\"") && !items.contains("\"id\":\"k4\""));
        assertTrue(call("GET", "api/v2/picker/orders/400101-5106/cart").toString().contains("{\"id\":\"BTR-2\",\"count\":1}"));
    }

    /** A barcode of another item shows the wrong-barcode message; a replacement over the payment limit shows its error. */
    @Test
    public void wrongBarcodeAndPaymentLimitShowTheirMessages() throws Exception {
        open("Night Shop", "PickerFragment");
        scanner("Butter");
        scan("4600000000080", BarcodeFormat.EAN_13);
        assertEquals("Could not read the code", text("text_scan_error"));
        back();
        waitUntil(() -> !fragments().contains("ScannerFragment"));
        tap("replace_item_button");
        tap("Нет в наличии");
        scan("4600000000110", BarcodeFormat.EAN_13);
        waitUntil(() -> shown("count_edit_text"));
        type("count_edit_text", "2");
        tap("loading_button");
        waitUntil(() -> fragments().contains("ClarifyFragment"));
        tap("See the replacement");
        tap("Approved by the client");
        waitUntil(() -> shown("The payment limit is exceeded"));
        assertEquals("180.00", order("400101-5107").get("real_total").getAsString());
    }

    /** Picking finished, the payment shows the approval code; the scanned receipt is sent, handing starts. */
    @Test
    public void finishedOrderIsPaidByReceiptAndGoesToHanding() throws Exception {
        open("Quick Shop", "PickerFragment");
        pickByScan("Bread", "4600000000080");
        tap("Finish picking");
        waitUntil(() -> fragments().contains("PaymentFragment"));
        assertEquals("picked_up", order("400101-5105").get("status").getAsString());
        assertTrue(shown("Show the code to the customer, total 50.00"));
        assertTrue(shown(order("400101-5105").getAsJsonObject("confirmation").getAsJsonObject("barcode").get("value").getAsString()));
        tap("Go to the next order");
        waitUntil(() -> fragments().contains("ReceiptScanFragment"));
        waitFor(3500);
        String receipt = "t=20250602T1530&s=50.00&fn=9289000100408074&i=12345&fp=3940385716&n=1";
        scan(receipt, BarcodeFormat.QR_CODE);
        waitUntil(() -> shown("Receipt closed"));
        assertEquals("paid", order("400101-5105").get("status").getAsString());
        tap("Send");
        waitUntil(() -> fragments().contains("HandOverFragment"));
        assertEquals("handing", order("400101-5105").get("status").getAsString());
    }

    /** A picked order opened again from the list waits for the hand-over, whose button takes it on to the receipt. */
    @Test
    public void pickedOrderOpenedAgainOffersTheHandOver() throws Exception {
        open("Quick Shop", "PickerFragment");
        pickByScan("Bread", "4600000000080");
        tap("Finish picking");
        waitUntil(() -> fragments().contains("PaymentFragment"));
        back();
        back();
        waitUntil(() -> !fragments().contains("PickerFragment"));
        tapOrder("Quick Shop", "PickerFragment");
        waitUntil(() -> shown("Hand over to the picker"));
        tap("Hand over to the picker");
        waitUntil(() -> fragments().contains("ReceiptScanFragment"));
    }

    /** The payment sheet gives the count and total of what was picked (750 g of 1 kg) and counts its timer down. */
    @Test
    public void paymentShowsThePickedTotalAndCountsDown() throws Exception {
        open("Fruit Stand", "PickerFragment");
        scanner("Bananas");
        scan("2400066007500", BarcodeFormat.EAN_13);
        waitUntil(() -> shown("count_edit_text"));
        tap("loading_button");
        tap("positive");
        waitUntil(() -> shown("Clarify (1)"));
        tap("Bananas");
        tap("Approved by the client");
        waitUntil(() -> shown("Picked (1)"));
        tap("Finish picking");
        waitUntil(() -> fragments().contains("PaymentFragment"));
        assertTrue(shown("Items: 1 • 90.00\u00a0₽"));
        assertTrue(shown("Show the code to the customer, total 90.00"));
        waitFor(1500);
        String timer = text("title");
        assertTrue(timer, timer.startsWith("Payment 09:5"));
        waitFor(2000);
        assertNotEquals(timer, text("title"));
    }

    /** Packed into a rack cell with a package count, "Packing complete" opens the hand-over, which shows the cell, opens again from the list and finishes packing on the server. */
    @Test
    public void orderIsPackedIntoARackCellAndPackingFinished() throws Exception {
        open("Rack Store", "PickerFragment");
        tap("Pack the order");
        waitUntil(() -> shown("Rack 1"));
        tap("Rack 1");
        tap("Choose a cell");
        type("cell_number_edit_text", "2");
        tap("Save the cell");
        waitUntil(() -> shown("Cell 2"));
        tap("right_icon");
        tap("Cell complete");
        waitFor(600);
        tap("Packing complete");
        waitUntil(() -> fragments().contains("HandOverFragment"));
        assertEquals("Cell 2", text("rack_subtitle"));
        assertEquals("1 package", text("rack_footer"));
        back();
        back();
        openHandOver("Rack Store");
        tap("Packing done");
        tap("OK");
        waitUntil(() -> fragments().contains("OrdersFragment"));
        JsonObject order = order("400101-5104");
        assertEquals("ready_for_delivery", order.get("status").getAsString());
        assertTrue(order.toString(), order.get("pack_description").getAsString().contains("ячейка 2, пакетов 1"));
        assertEquals("[{\"rack_id\":1,\"cell_number\":2,\"count\":1}]", order.get("packets").toString());
    }

    /** A shop without racks takes a packing comment, which opens the hand-over; the server gets it when packing finishes. */
    @Test
    public void packingWithoutRacksTakesAComment() throws Exception {
        open("Kiosk", "PickerFragment");
        tap("Pack the order");
        waitUntil(() -> fragments().contains("RackCommentBottomSheet"));
        type("rack_comment_edit_text", "Two bags by the door");
        tap("Save the comment");
        waitUntil(() -> fragments().contains("HandOverFragment"));
        assertTrue(fragments().toString(), fragments().contains("HandOverFragment"));
        back();
        back();
        openHandOver("Kiosk");
        tap("Packing done");
        tap("OK");
        waitUntil(() -> fragments().contains("OrdersFragment"));
        assertEquals("Two bags by the door", order("400101-5102").get("picker_comment").getAsString());
        assertEquals("ready_for_delivery", order("400101-5102").get("status").getAsString());
    }

    /** A handing order is handed over and completes on the server. */
    @Test
    public void handingOrderIsHandedOver() throws Exception {
        login("dina", "secret11");
        openHandOver("Market Hall");
        tap("secondary_button");
        tap("OK");
        waitUntil(() -> fragments().contains("OrdersFragment"));
        assertEquals("complete", order("400101-5103").get("status").getAsString());
    }

    /** A courier at the shop starts picking from the order's step, pays by receipt and goes on to deliver. */
    @Test
    public void courierPicksHisOrderAndGoesOnToDeliver() throws Exception {
        login("petr", "secret10");
        waitUntil(() -> shown("Farm Shop"));
        tap("Farm Shop");
        waitUntil(() -> fragments().contains("ArriveToRestFragment"));
        tap("secondary_button");
        tap("OK");
        waitUntil(() -> {
            serve();
            return fragments().contains("PickOrderFragment");
        });
        assertEquals("Start picking", text("secondary_button"));
        tap("secondary_button");
        tap("OK");
        waitUntil(() -> fragments().contains("PickerFragment"));
        pickByScan("Bread", "4600000000080");
        tap("Finish picking");
        waitUntil(() -> fragments().contains("PaymentFragment"));
        tap("Go to the next order");
        waitUntil(() -> fragments().contains("ReceiptScanFragment"));
        scan("t=20250602T1530&s=50.00&fn=9289000100408074&i=12345&fp=3940385716&n=1", BarcodeFormat.QR_CODE);
        waitUntil(() -> shown("Receipt scanned"));
        tap("Next");
        waitUntil(() -> fragments().contains("DeliverFragment"));
        assertEquals("Order taken", text("order_status_label"));
    }

    // ---- steps ----

    /** Logs in as Dina and taps the button of the order shown under this shop. */
    private void open(String place, String screen) throws ReflectiveOperationException {
        login("dina", "secret11");
        tapOrder(place, screen);
        assertTrue(fragments().toString(), fragments().contains(screen));
    }

    private void openHandOver(String place) throws ReflectiveOperationException {
        tapOrder(place, "HandOverFragment");
    }

    /** Opens the item from the list. */
    private void startPick(String item) {
        tap(item);
        waitUntil(() -> fragments().contains("ItemViewFragment"));
    }

    private void scanner(String item) {
        startPick(item);
        tap("Add to cart");
    }

    private void pickByScan(String item, String code) throws ReflectiveOperationException {
        scanner(item);
        scan(code, BarcodeFormat.EAN_13);
        waitUntil(() -> !fragments().contains("ItemViewFragment"));
    }

    /** The picker order as the server has it, asked with a key of Dina's. */
    private static JsonObject order(String id) throws Exception {
        return call("GET", "api/v2/picker/orders/" + id).getAsJsonObject("order");
    }

    private static String key;

    private static JsonObject call(String method, String path) throws Exception {
        if (key == null) {
            key = key("dina", "secret11");
        }
        return call(method, path, key, null);
    }
}
