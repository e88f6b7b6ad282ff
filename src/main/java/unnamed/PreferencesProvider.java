/*
 * Creates a binary preferences store for a given name. It passes the name,
 * PreferencesErrorHandler.INSTANCE, the LAZY memory cache mode and a fixed table of key/class
 * pairs to a BinaryPreferencesBuilder through its a overloads, then returns the object that a()
 * builds, typed as AppModule.
 */
package unnamed;

import android.content.Context;

import com.dalritia.binaryprefs.BinaryPreferencesBuilder;

import ru.mimezo.courier.model.PushTokenModel;
import ru.mimezo.courier.model.RemoveOrdersModel;
import ru.mimezo.courier.model.StaticPagesModel;
import ru.mimezo.courier.model.ThanksCourierShownModel;
import ru.mimezo.courier.model.ab.ABResponse;
import ru.mimezo.courier.model.config.ConfigFeatures;
import ru.mimezo.courier.model.courierinfo.CourierInfo;
import ru.mimezo.courier.model.location.EjectionZonesPayload;
import ru.mimezo.courier.repository.picker.persistable.CartsHolder;
import ru.mimezo.courier.ui.features.orders.models.CommonOrderModelPersistableList;
import ru.mimezo.courier.ui.features.timer.models.TimersInfo;

public final class PreferencesProvider {

    public final Context context;

    public PreferencesProvider(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a fresh builder, so two calls with the same prefName repeat the whole
     * registration and return two separate objects.
     */
    public final AppModule createPreferences(String prefName) {
        BinaryPreferencesBuilder builder = new BinaryPreferencesBuilder(context);
        builder.a(prefName);
        builder.a(PreferencesErrorHandler.INSTANCE);
        builder.a(BinaryPreferencesBuilder.MemoryCacheMode.LAZY);
        // Each string key is paired with the class stored under it. Keys differ, but classes may
        // repeat: the four timer keys below all use TimersInfo.
        builder.a("KEY_COURIER_INFO", CourierInfo.class);
        builder.a("KEY_ORDERS", CommonOrderModelPersistableList.class);
        builder.a("KEY_STATIC_PAGES", StaticPagesModel.class);
        builder.a("KEY_REMOVE_ORDERS", RemoveOrdersModel.class);
        builder.a("KEY_PUSH_TOKEN", PushTokenModel.class);
        builder.a("config", ConfigFeatures.class);
        builder.a("KEY_AB", ABResponse.class);

        builder.a("KEY_THANKS_COURIER_DATE_TIME_SHOWN",
                ThanksCourierShownModel.class);
        builder.a("PICKER_CARTS", CartsHolder.class);
        builder.a("KEY_EJECTION_ZONES", EjectionZonesPayload.class);
        builder.a("PREFS_PICKING_TIMERS", TimersInfo.class);
        builder.a("PREFS_PAYMENT_TIMERS", TimersInfo.class);
        builder.a("PREFS_PACKING_TIMERS", TimersInfo.class);
        builder.a("PREFS_HANDING_TIMERS", TimersInfo.class);

        // The builder is configured completely before a() is called, so every pair above is passed
        // in before the result is built.
        AppModule build = builder.a();
        return build;
    }
}
