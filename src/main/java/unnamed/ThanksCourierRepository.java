/*
 * Keeps the ids of couriers who have seen the thanks screen as one persistable preference value;
 * saveCourierIds replaces the whole stored model, and get reads it only when subscribed.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.model.ThanksCourierShownModel;

/**
 * Ids of the couriers who have seen the "thanks, courier" screen, kept under
 * "KEY_THANKS_COURIER_DATE_TIME_SHOWN". Before any save the list is empty.
 */
public final class ThanksCourierRepository implements ThanksCourierShownStore {
    public final AppModule preferences;

    public ThanksCourierRepository(AppModule preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final Single<ThanksCourierShownModel> get() {
        // fromCallable defers the preference read until subscription, so each subscriber sees the
        // value stored at that moment.
        return Single.fromCallable(new Callable<ThanksCourierShownModel>() {
            @Override
            public ThanksCourierShownModel call() {
                return getThanksCourierShownModel();
            }
        });
    }

    public final void saveCourierIds(List<Integer> courierIds) {
        Intrinsics.checkNotNullParameter(courierIds, "courierIds");
        // Wraps the ids in a new model and overwrites whatever was stored, so any id left out of
        // this list is forgotten.
        setThanksCourierShownModel(new ThanksCourierShownModel(courierIds));
    }

    @Override
    public void setThanksCourierShownModel(ThanksCourierShownModel thanksCourierShownModel) {
        Intrinsics.checkNotNullParameter(thanksCourierShownModel, "thanksCourierShownModel");
        PreferencesEditor edit = this.preferences.edit();
        edit.putPersistable("KEY_THANKS_COURIER_DATE_TIME_SHOWN", thanksCourierShownModel);
        edit.apply();
    }

    @Override
    public ThanksCourierShownModel getThanksCourierShownModel() {
        ThanksCourierShownModel model = this.preferences.getPersistable("KEY_THANKS_COURIER_DATE_TIME_SHOWN", null);
        // A missing key yields a fresh empty model instead of null, so callers of either reader
        // get a model back.
        return model != null ? model : new ThanksCourierShownModel();
    }
}
