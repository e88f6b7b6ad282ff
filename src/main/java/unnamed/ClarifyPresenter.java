package unnamed;

/**
 * The clarify tab: items that need the client's decision, and the call-client action.
 */
public interface ClarifyPresenter extends PresenterContract<ClarifyView> {
    void showContent(String orderId);

    void showItem(PickerItem item);

    void onCallClientClick(String orderId, PickerClientInfo clientInfo);
}
