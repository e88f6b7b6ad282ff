/*
 * Declares the calls a picker screen makes on its presenter: setup for an order, tab and content
 * switches, the picking, packing and delivery steps, navigation, and teardown in onDestroy, typed
 * to PickerView through PresenterContract.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.main.PickerView;

/**
 * The picker screen's presenter (PickerPresenterImpl).
 */
public interface PickerPresenter extends PresenterContract<PickerView> {
    void onBackPressed();

    void initWithArgs(String orderId, boolean restore);

    void completePicking(String orderId);

    void showContent(String orderId, Long tabId);

    void onTabSelected(TabItem tab, String orderId);

    void checkAddItemAvailability(String orderId);

    void confirmStartDeliveryOrPacking(PickerOrder pickerOrder);

    void initWaitingForQrConfirm(PickerOrder pickerOrder);

    void openHome();

    void openHandingScreen(String orderId);

    void startDelivery(String orderId);

    void onDestroy();
}
