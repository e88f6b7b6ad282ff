package ru.mimezo.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.JsonElement;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.mimezo.courier.utils.CommonParams;

/**
 * The orders list, the order steps, the second order, batches and routes. The courier
 * nina (stubs/data.json) is on a started shift; each test works on its own orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class OrdersTest extends AppHarness {

    /** Waits for the condition while the courier service does its work. */
    private void serving(java.util.function.BooleanSupplier condition) {
        waitUntil(() -> {
            serve();
            return condition.getAsBoolean();
        });
    }

    /** Logs in as nina and opens the order shown under this place on the list. */
    private void open(String place, String screen) {
        login("nina", "secret5");
        waitUntil(() -> shown(place));
        tap(place);
        waitUntil(() -> fragments().contains(screen));
        assertTrue(fragments().toString(), fragments().contains(screen));
    }

    /** The step's button and its confirmation; the service sends the transition; the next screen opens. */
    private void proceed(String nextScreen) {
        tap("secondary_button");
        assertTrue(screen(), shown("Change the order status?"));
        tap("OK");
        serving(() -> fragments().contains(nextScreen));
        assertTrue(fragments().toString(), fragments().contains(nextScreen));
    }

    /** The order's status on the server, read through its API as the courier; null when the courier no longer has it. */
    private static String serverStatus(String orderNr) throws IOException {
        return serverStatus("nina", "secret5", orderNr);
    }

    private static String serverStatus(String login, String password, String orderNr) throws IOException {
        for (JsonElement e : call("GET", "api/v2/orders", key(login, password), null).getAsJsonObject("payload").getAsJsonArray("orders")) {
            if (orderNr.equals(e.getAsJsonObject().get("orderNr").getAsString())) {
                return e.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    /** The list shows single orders with their buttons and the batch as one card; a row opens its step. */
    @Test
    public void listShowsOrdersAndBatchCardAndOpensTheStep() {
        login("nina", "secret5");
        waitUntil(() -> shown("Fish Market"));
        assertTrue(shown("№ 300101-2002"));
        assertTrue(shown("№ 300101-2003"));
        // The "new" badge (the row's image) shows on the new batch's rows and not on a taken one's.
        assertEquals(android.view.View.VISIBLE, ((android.view.ViewGroup) find("№ 300101-2002").getParent()).getChildAt(4).getVisibility());
        assertEquals(android.view.View.GONE, ((android.view.ViewGroup) find("№ 300101-2019").getParent()).getChildAt(4).getVisibility());
        assertTrue(text("text_shift_time_range").startsWith("Shift "));
        assertFalse(screen(), screen().contains("completed"));
        assertFalse(shown("activity_progress"));
        tap("Fish Market");
        waitUntil(() -> fragments().contains("ArriveToRestFragment"));
        assertTrue(shown("300101-2009"));
        assertFalse(shown("activity_progress"));
    }

    /** A new order's button on the list accepts it after the confirmation. */
    @Test
    public void listButtonAcceptsANewOrder() throws IOException {
        login("nina", "secret5");
        waitUntil(() -> shown("Ramen Lab"));
        android.view.ViewGroup row = (android.view.ViewGroup) find("Ramen Lab").getParent();
        assertEquals("You can accept this order", ((android.widget.TextView) row.findViewById(R.id.title_view)).getText().toString());
        tap(row.findViewById(R.id.title_view));
        waitUntil(() -> shown("Accept this order?"));
        tap("Accept");
        serving(() -> "Order details".equals(((android.widget.TextView) row.findViewById(R.id.title_view)).getText().toString()));
        assertEquals("accepted", serverStatus("300101-2014"));
    }

    /** An order cancelled on the server while its screen is open shows the cancelled dialog, which leads back to the list. */
    @Test
    public void orderCancelledMeanwhileShowsTheDialog() throws IOException {
        open("Tea House", "ArriveToRestFragment");
        serve();
        call("POST", "api/v2/orders/300101-2015/status", key("nina", "secret5"), "{\"transition\":\"cancel\"}");
        serving(() -> shown("The order was cancelled"));
        tap("OK");
        waitUntil(() -> fragments().contains("OrdersFragment"));
        assertTrue(fragments().toString(), fragments().contains("OrdersFragment"));
    }

    /** The order screen dials the restaurant, copies the order and, from its menu, the order number. */
    @Test
    public void orderScreenDialsTheRestaurantAndCopiesTheOrder() {
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dialer");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, filter);
        open("Fish Market", "ArriveToRestFragment");
        tap("order_card_phone");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+70000004009", dial.getDataString());
        tap("order_card_contact_name");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("300101-2009\n9 Harbour Street\nFish and chips x 1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitUntil(() -> shown("Order copied"));
        assertTrue(screen(), shown("Order copied"));
        tap("More options");
        tap("Copy order number");
        assertEquals("300101-2009", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitUntil(() -> shown("Order number copied"));
        assertTrue(screen(), shown("Order number copied"));
    }

    /** A refused order leaves the server's and the courier's list; the empty list waits for orders. */
    @Test
    public void refusedOrderLeavesTheList() throws IOException {
        login("pavel", "secret6");
        waitUntil(() -> shown("Curry House"));
        tap("Curry House");
        waitUntil(() -> fragments().contains("OrderAcceptFragment"));
        tap("cancel_button");
        tap("OK");
        waitUntil(() -> shown("Waiting for new orders"));
        assertEquals("Waiting for new orders", text("message_empty_list_text_view"));
        assertFalse(shown("Curry House"));
        assertNull(serverStatus("pavel", "secret6", "300101-2020"));
    }

    /** The refusal confirmation, cancelled once, opens again when the courier refuses again. */
    @Test
    public void refusalConfirmationOpensAgainAfterCancel() {
        open("Fish Market", "ArriveToRestFragment");
        tap("cancel_button");
        tap("Cancel");
        assertFalse(screen(), shown("Cancel the order?"));
        tap("cancel_button");
        assertTrue(screen(), shown("Cancel the order?"));
    }

    /** A transition the server refuses shows its message. */
    @Test
    public void refusedTransitionShowsTheServerMessage() throws IOException {
        open("Waffle Corner", "ArriveToRestFragment");
        call("POST", "api/v2/orders/300101-2012/status", key("nina", "secret5"), "{\"transition\":\"arrive\"}");
        tap("secondary_button");
        tap("OK");
        serving(() -> shown("Order 300101-2012 cannot go from arrivedToRestaurant by arrive"));
        assertTrue(screen(), shown("Order 300101-2012 cannot go from arrivedToRestaurant by arrive"));
    }

    /** One step: the order's screen offers this button, which moves the order on to the next screen and status. */
    private void step(String place, String screen, String button, String next, String orderNr, String status) throws IOException {
        open(place, screen);
        assertEquals(button, text("secondary_button"));
        proceed(next);
        assertEquals(status, serverStatus(orderNr));
    }

    /** Accepting a new order. */
    @Test
    public void acceptingANewOrderOpensTheRestaurantStep() throws IOException {
        step("Noodle Box", "OrderAcceptFragment", "Accept", "ArriveToRestFragment", "300101-2001", "accepted");
    }

    /** Arriving at the restaurant. */
    @Test
    public void arrivingAtTheRestaurantOpensTheTakeStep() throws IOException {
        step("Bakery 9", "ArriveToRestFragment", "At the restaurant", "TakeOrderFragment", "300101-2004", "arrivedToRestaurant");
    }

    /** Taking the order at the restaurant. */
    @Test
    public void takingTheOrderOpensTheDeliverStep() throws IOException {
        step("Pie Shop", "TakeOrderFragment", "Order taken", "DeliverFragment", "300101-2005", "taken");
    }

    /** On the way to the client. */
    @Test
    public void deliveringOpensTheGiveStep() throws IOException {
        step("Grill Yard", "DeliverFragment", "At the client", "GiveOrderFragment", "300101-2006", "arrivedToClient");
    }

    /** Giving the order to the client delivers it; the screen leaves for the list. */
    @Test
    public void givingTheOrderDeliversIt() throws IOException {
        open("Salad Bar", "GiveOrderFragment");
        assertEquals("Delivered", text("secondary_button"));
        tap("secondary_button");
        tap("OK");
        serving(() -> fragments().contains("OrdersFragment"));
        assertEquals("delivered", serverStatus("300101-2007"));
        assertTrue(fragments().toString(), fragments().contains("OrdersFragment") && !fragments().contains("GiveOrderFragment"));
        assertFalse(shown("Salad Bar"));
    }

    /** A batch's first order delivered, the second order's step opens in its place with the reminder; back reaches the list. */
    @Test
    public void deliveredBatchOrderMovesOnToTheSecond() throws IOException {
        login("nina", "secret5");
        waitUntil(() -> shown("№ 300101-2016"));
        tap("№ 300101-2016");
        waitUntil(() -> fragments().contains("GiveOrderFragment"));
        tap("secondary_button");
        tap("OK");
        serving(() -> fragments().contains("DeliverFragment"));
        assertEquals("delivered", serverStatus("300101-2016"));
        assertTrue(screen(), shown("You still have an order to give"));
        tap("Give order");
        back();
        waitUntil(() -> fragments().contains("OrdersFragment"));
        assertTrue(fragments().toString(), fragments().contains("OrdersFragment") && !fragments().contains("GiveOrderFragment"));
    }

    /** Taking a batch order whose other order is already taken opens the deliver step asking to deliver both. */
    @Test
    public void takingTheSecondBatchOrderAsksToDeliverBoth() {
        login("nina", "secret5");
        waitUntil(() -> shown("№ 300101-2018"));
        tap("№ 300101-2018");
        waitUntil(() -> fragments().contains("TakeOrderFragment"));
        proceed("DeliverFragment");
        waitUntil(() -> shown("Deliver both orders?"));
        assertTrue(screen(), shown("Deliver both orders?"));
    }

    /** The server batches a second order with an accepted one; the dialog accepts it, the banner tells of it. */
    @Test
    public void secondOrderOfferIsAcceptedFromTheDialog() throws IOException {
        open("Soup Kitchen", "OrderAcceptFragment");
        assertEquals("Payment on delivery", text("order_status_label"));
        proceed("ArriveToRestFragment");
        waitUntil(() -> fragments().contains("SecondOrderDialog"));
        assertEquals("The batch has another new order", text("banner_text"));
        tap("Accept the second order");
        serving(() -> !fragments().contains("SecondOrderDialog"));
        assertFalse(fragments().contains("SecondOrderDialog"));
        assertEquals("accepted", serverStatus("300101-2011"));
    }

    /** The batch card's button accepts both orders, then reports both at the restaurant; its rows follow. */
    @Test
    public void batchCardAcceptsBothOrders() throws IOException {
        login("nina", "secret5");
        waitUntil(() -> shown("Accept both orders"));
        tap("Accept both orders");
        serving(() -> shown("Arrived at the restaurant"));
        assertEquals("accepted", serverStatus("300101-2002"));
        assertEquals("accepted", serverStatus("300101-2003"));
        assertTrue(screen(), rowReads("first_order_multidelivery", "Not picked up yet"));
        tap("Arrived at the restaurant");
        serving(() -> rowReads("first_order_multidelivery", "Take the order") && rowReads("second_order_multidelivery", "Take the order"));
        assertEquals("arrivedToRestaurant", serverStatus("300101-2002"));
        assertTrue(screen(), rowReads("first_order_multidelivery", "Take the order"));
        assertTrue(screen(), rowReads("second_order_multidelivery", "Take the order"));
    }

    /** Whether the batch card's row shows this text. */
    private boolean rowReads(String row, String text) {
        return views(find(row)).stream().anyMatch(v -> v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString()));
    }

    /** The route to the restaurant opens the navigation app the courier chose. */
    @Test
    public void routeOpensTheStoredNavigationApp() {
        open("Fish Market", "ArriveToRestFragment");
        BigfoodCourierApp.getApp().getAppComponent().getThemeSettings()
                .setNavigationApp(CommonParams.NavigationPackage.PACKAGE_2GIS.getTitle()).blockingAwait();
        serve();
        location(55.75, 37.62);
        tap("order_card_icon");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("ru.dublgis.dgismobile", route.getPackage());
        assertTrue(route.getDataString(), route.getDataString().startsWith("dgis://2gis.ru/routeSearch/rsType/car/from/37.62,55.75/to/37.616,55.745"));
    }
}
