package unnamed;

/**
 * The cell number sheet (CellNumberBottomSheet); the packing sheet answers the same calls.
 */
public interface CellNumberView extends BaseMvpView {
    void close();

    void onDataLoaded();

    void onMessage(String message);

    void showToast(int messageRes);

    void onLoadingFinished();
}
