/*
 * Checks that what the app's stores write can be read again from files after a simulated restart.
 * The test writes through the app component's providers, then calls restart(). That waits for the
 * preferences executor, clears the process-wide value caches and string sets, and opens the
 * preferences again by name. It then builds new stores over the reopened preferences, the way
 * AppComponentImpl builds them, so every read has to come from disk. The token, info pages, order
 * list and picking-order set are all checked this way.
 */
package ru.mimezo.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.mimezo.courier.model.staticpage.StaticPageDataModel;
import unnamed.AppComponentImpl;
import unnamed.AppModule;
import unnamed.AppModuleWrapper;
import unnamed.CollectionFactory;
import unnamed.KeyStoreHelper;
import unnamed.OrderModelBase;
import unnamed.OrderRepository;
import unnamed.OrdersPrefs;
import unnamed.PreferencesOrderStore;
import unnamed.PreferencesProvider;
import unnamed.StaticPagePrefs;
import unnamed.TokenRepository;
import unnamed.TokenStorage;

/**
 * What the app's stores write lands in files under the app's data folder; after a restart
 * (the process-wide caches dropped) new instances of the same classes read it back.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest extends AppHarness {

    /**
     * Login stores the API key (encrypted chunks) and the info pages; the order repository stores
     * the loaded orders (Persistable lists). After a restart new stores read them back from the files.
     */
    @Test
    public void tokenPagesAndOrdersSurviveARestart() throws Exception {
        login("ivan", "secret1");
        AppComponentImpl component = component();
        // The plain token is read before the restart so that both the raw stored chunk and the
        // value read back later can be compared with it.
        String token = component.tokenStorageProvider.get().getToken();
        List<String> loaded = new ArrayList<>();
        OrderRepository repository = component.orderRepositoryProvider.get();
        // The refreshed orders arrive as a pair whose first element is saved. The description is
        // recorded only after saving completes, and an error is recorded too, so the wait below
        // ends either way and the assertion shows the error text.
        component.orderManagerProvider.get().loadRefreshedOrders()
                .flatMapCompletable(pair -> repository.saveOrders(pair.getFirst()).doOnComplete(() -> loaded.add(describe(pair.getFirst()))))
                .subscribe(() -> { }, error -> loaded.add(error.toString()));
        // The load is asynchronous; this blocks until either branch has added an entry.
        waitUntil(() -> !loaded.isEmpty());

        AppModule reopened = restart();
        // The restart has waited for the queued writes, so the orders file must already exist on
        // disk.
        assertTrue(new File(activity.getFilesDir(), "preferences/courier/values/KEY_ORDERS").isFile());
        // The raw first chunk differs from the token, so the token is not stored as plain text.
        assertNotEquals(token, reopened.getString("token[0]", null));
        assertEquals(token, newTokenStorage(reopened).getToken());
        List<String> pages = new ArrayList<>();
        for (StaticPageDataModel page : new StaticPagePrefs(reopened).getStaticPages()) {
            pages.add(page.getSlug() + " " + page.getTitle() + " " + page.getContent());
        }
        // List equality checks the order too, so the pages must come back in the order they were
        // stored.
        assertEquals(List.of("rules Rules <p>Be kind and on time.</p>", "support Support <p>Write to support from the app.</p>",
                "contacts Contacts <p>Call the dispatcher: +70000000900.</p>"), pages);
        // loaded.get(0) is either the description or the error's toString; the message shows which
        // one it was.
        assertTrue(loaded.get(0), loaded.get(0).contains("200101-1001 new Margherita,Lemonade"));
        // Reading the reopened file gives the same description, so every field that describe
        // covers has survived.
        assertEquals(loaded.get(0), describe(new OrdersPrefs(reopened).getOrders()));
    }

    /** A long key goes into chunks of 200 characters and comes back whole; clearing drops every chunk. */
    @Test
    public void longTokenInChunksAndOrderStateSets() throws Exception {
        launch();
        AppComponentImpl component = component();
        // This is 450 characters; in chunks of 200 it splits into 200, 200 and 50, which gives the
        // count of 3 checked after the restart.
        String token = "k".repeat(150) + "e".repeat(150) + "y".repeat(150);
        component.tokenStorageProvider.get().saveToken(token);
        PreferencesOrderStore orderStore = new PreferencesOrderStore(component.preferencesProvider.get());
        orderStore.addPickingOrder("200101-1001");
        orderStore.addPickingOrder("200101-1002");
        // Two numbers are added and the first is removed, so the saved set must hold only
        // 200101-1002.
        orderStore.removePickingOrder("200101-1001");

        AppModule reopened = restart();
        assertEquals(3, reopened.getInt("numberTokens", -1));
        assertEquals(token, newTokenStorage(reopened).getToken());
        assertEquals(Collections.singleton("200101-1002"), new PreferencesOrderStore(reopened).getPickingOrders());
        newTokenStorage(reopened).clearToken();
        // A second restart after clearToken shows that no chunk is left on disk for a new storage
        // to read.
        assertEquals(null, newTokenStorage(restart()).getToken());
    }

    /** Number, status, items, times and the restaurant of each order. */
    private static String describe(List<? extends OrderModelBase> orders) {
        StringBuilder out = new StringBuilder();
        for (OrderModelBase order : orders) {
            // The cast throws ClassCastException for any other OrderModelBase subtype, which fails
            // the test.
            OrderModelBase.OrderModel2 o = (OrderModelBase.OrderModel2) order;
            List<String> items = new ArrayList<>();
            o.getCards().forEach(item -> items.add(item.getName()));
            // A missing courier assignment time is written as "-". The two flags are appended with
            // no space between them.
            out.append(o.getOrderNumber()).append(' ').append(o.getStatus()).append(' ').append(String.join(",", items))
                    .append(' ').append(o.getCreatedAt().getTime()).append(' ').append(o.getCourierAssignedAt() == null ? "-" : o.getCourierAssignedAt().getTime())
                    .append(' ').append(o.getRestaurant().getName()).append(' ').append(o.isHideContent()).append(o.isUnassigned()).append('\n');
        }
        return out.toString();
    }

    private static AppComponentImpl component() {
        return (AppComponentImpl) BigfoodCourierApp.getApp().getAppComponent();
    }

    /** Waits for the pending file writes, drops the in-memory values and opens the store anew. */
    private AppModule restart() throws Exception {
        CollectionFactory shared = new CollectionFactory();
        // get() blocks until the empty task has run on the executor for these preferences. Only
        // after that are the caches cleared, so the next reads go to the files.
        shared.getExecutors().get(AppComponentImpl.PREFERENCES_NAME).submit(() -> null).get();
        shared.getValueCaches().clear();
        shared.getStringSets().clear();
        return new PreferencesProvider(activity).createPreferences(AppComponentImpl.PREFERENCES_NAME);
    }

    /** Built as AppComponentImpl builds it. */
    private static TokenStorage newTokenStorage(AppModule preferences) {
        Context context = BigfoodCourierApp.getApp();
        // The same preferences object is passed both directly and inside the wrapper, as the
        // component does.
        return new TokenStorage(new KeyStoreHelper(context), new TokenRepository(preferences, new AppModuleWrapper(preferences)));
    }
}
