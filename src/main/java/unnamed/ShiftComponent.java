package unnamed;

import ru.mimezo.courier.ui.features.shift.changeshift.ChangeShiftFragment;
import ru.mimezo.courier.ui.features.shift.main.ShiftFragment;
import ru.mimezo.courier.ui.features.shift.main.epoxy.ItemLocationsEpoxy;
import ru.mimezo.courier.ui.features.shift.pause.PauseBannerView;
import ru.mimezo.courier.ui.features.shift.search.SearchShiftLocationFragment;
import ru.mimezo.courier.ui.features.shift.unplanned.UnplannedShiftDialog;
import ru.mimezo.courier.ui.features.shiftchanges.ShiftChangesFragment;

/**
 * The shift screens' component: fills their presenters and controllers from the app component.
 */
public interface ShiftComponent {
    void inject(ShiftFragment fragment);

    void inject(ChangeShiftFragment fragment);

    void inject(SearchShiftLocationFragment fragment);

    void inject(ShiftChangesFragment fragment);

    void inject(UnplannedShiftDialog dialog);

    void inject(ItemLocationsEpoxy item);

    void inject(PauseBannerView view);

    /**
     * The flow router the shift screens navigate with.
     */
    AppException router();
}
