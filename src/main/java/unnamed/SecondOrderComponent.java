/*
 * At each inject call, reads the picker repository, analytics tracker and order manager from the
 * stored app component and passes them to SecondOrderPresenterFactory; no presenter or dependency
 * is kept between calls.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.secondorder.SecondOrderDialog;
import dagger.internal.Preconditions;

/**
 * Supplies the second order dialog with a new presenter on every injection.
 */
public final class SecondOrderComponent {
    public final AppComponent2 component;

    public SecondOrderComponent(AppComponent2 component) {
        this.component = component;
    }

    public void inject(SecondOrderDialog dialog) {
        // Each checkNotNull throws before setPresenter runs, so a null dependency leaves the
        // dialog without a presenter.
        SecondOrderDialogBinder.setPresenter(dialog, SecondOrderPresenterFactory.newInstance(
                Preconditions.checkNotNull(component.getPickerRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(component.getOrderManager(), "Cannot return null from a non-@Nullable component method")));
    }
}
