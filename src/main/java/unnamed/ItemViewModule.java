package unnamed;

import android.content.Context;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import ru.mimezo.courier.ui.features.picker.ui.clarify.ClarifyFragment;
import ru.mimezo.courier.ui.features.picker.ui.forpicking.ForPickingFragment;
import ru.mimezo.courier.ui.features.picker.ui.info.PickerInfoFragment;
import ru.mimezo.courier.ui.features.picker.ui.main.PickerFragment;
import ru.mimezo.courier.ui.features.picker.ui.picked.PickedFragment;

/**
 * The picker component (DaggerPickerComponent): it injects the picker screen and its tabs, and
 * gives the picker's sub-components (item view, scanner, payment, receipt scan, packing) what they
 * take from the app.
 */
public interface ItemViewModule {
    MetricaHandler getMetricaHandler();

    Context getContext();

    CameraPermissionHandler getCameraPermissionHandler();

    ErrorBottomSheetMediator getErrorBottomSheetMediator();

    OrderTimerCountdown getOrderTimerCountdown();

    PickerInteractor getPickerInteractor();


    NetworkErrorResolver getNetworkErrorResolver();

    AppException getAppException();

    PickerResultHolder getPickerResultHolder();

    SchedulerProvider getSchedulerProvider();

    PackInteractor getPackInteractor();

    ConfigProvider getConfigProvider();

    void inject(ForPickingFragment fragment);

    void inject(ClarifyFragment fragment);

    void inject(PickedFragment fragment);

    void inject(PickerFragment fragment);

    void inject(PickerInfoFragment fragment);
}
