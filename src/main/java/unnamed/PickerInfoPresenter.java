package unnamed;

/**
 * The order info tab of the picker.
 */
public interface PickerInfoPresenter extends PresenterContract<PickerInfoView> {
    void onDestroy();

    void onSupportClicked();

    void callClient(String orderId);

    void showContent(String orderId);
}
