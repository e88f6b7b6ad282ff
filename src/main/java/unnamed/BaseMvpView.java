package unnamed;

/**
 * Base of every MVP view contract: the loading, progress and error calls every screen answers.
 * Each does nothing unless the view overrides it.
 */
public interface BaseMvpView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showProgress() {
    }

    default void hideProgress() {
    }

    default void showButton() {
    }

    default void showError(String message) {
    }

    default void showError(int messageRes) {
    }
}
