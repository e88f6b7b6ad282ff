package unnamed;

/**
 * Presenter of the courier's foreground service: the service hands it the screens' order status
 * changes and its own lifecycle; the presenter runs the polling while it is attached.
 */
public interface ServicePresenter extends PresenterContract<ServiceView> {

    void attachView(ServiceView view);

    void detachView();

    void onPickerOrderSelected(String orderNumber);

    void onOrderRemoved(String orderNumber);

    void onTabChanged(int newTab, int prevTab);

    void onNotificationRead(int id);

    void onResume();

    void syncTime();

    void onOrderStatusChanged(String orderNumber, String status);

    void onOrderActionChanged(String orderNumber, String action);

    void onMultiOrderChanged(String firstOrderNumber, String secondOrderNumber, String commonStatus);

    void onDeafModeEnter();

    void onDeafModeExit();

    void onLocationPause();
}
