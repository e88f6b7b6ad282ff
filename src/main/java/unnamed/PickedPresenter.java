package unnamed;

/**
 * The picked tab: picked, to-clarify and unavailable items.
 */
public interface PickedPresenter extends PresenterContract<PickedView> {
    void onDestroy();

    void showContent(String orderId);

    void onItemClick(PickerItem item);
}
