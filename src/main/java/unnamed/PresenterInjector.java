package unnamed;

/**
 * Members injection of a bottom sheet's presenter, as the per-screen components call it.
 */
public final class PresenterInjector {
    /**
     * Plain field write; a later call replaces the earlier presenter.
     */
    public static <VIEW extends BaseMvpView, PRESENTER extends PresenterContract<VIEW>> void injectPresenter(
            MvpBottomSheetDialog<?, VIEW, PRESENTER> dialog,
            PRESENTER presenter
    ) {
        dialog.presenter = presenter;
    }
}
