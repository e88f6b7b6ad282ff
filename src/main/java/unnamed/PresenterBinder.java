/*
 * Static setters that write a presenter and an Analytics object straight into a BaseMvpFragment's
 * fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

/**
 * Assigns the presenter and the fragment factory of a {@link BaseMvpFragment}.
 */
public final class PresenterBinder {

    public static <DATA_BINDING extends ViewDataBinding, PRESENTER extends PresenterContract> void setPresenter(
            BaseMvpFragment<DATA_BINDING, PRESENTER> fragment,
            PRESENTER presenter
    ) {
        // Assigns the field directly, with no null check.
        fragment.presenter = presenter;
    }

    public static <DATA_BINDING extends ViewDataBinding, PRESENTER extends PresenterContract> void setFragmentFactory(
            BaseMvpFragment<DATA_BINDING, PRESENTER> fragment,
            Analytics fragmentFactory
    ) {
        // Assigns the fragment's analytics field.
        fragment.analytics = fragmentFactory;
    }

    public static <DATA_BINDING extends ViewDataBinding, PRESENTER extends PresenterContract> void setAnalyticsTracker(
            BaseMvpFragment<DATA_BINDING, PRESENTER> fragment,
            Analytics analytics
    ) {
        // Same effect as setFragmentFactory: both write fragment.analytics.
        setFragmentFactory(fragment, analytics);
    }
}
