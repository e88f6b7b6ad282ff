package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import ru.mimezo.courier.ui.dialogs.CommonBottomSheetDialog;
import io.reactivex.disposables.CompositeDisposable;

/**
 * @param <PRESENTER> presenter that manages the view.
 * @param <VIEW> Contract that presenter uses to communicate with the view
 * @param <BINDING> binding of dialog's layout.
 */
public abstract class MvpBottomSheetDialog<BINDING extends ViewDataBinding, VIEW extends BaseMvpView,
			PRESENTER extends PresenterContract<VIEW>> extends CommonBottomSheetDialog<BINDING> {

	public final CompositeDisposable disposables = new CompositeDisposable();
	public PRESENTER presenter;

	/**
	 * Views are released before the presenter is told the view is gone.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		releaseViews();
		presenter.onViewGone();
	}

	/**
	 * Views are initialised before attach so the presenter meets ready views. The cast requires
	 * the subclass to implement VIEW.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		presenter.attach((VIEW) this);
		presenter.onViewReady();
	}

	public abstract void initViews();

	public abstract void releaseViews();

	public final PRESENTER getPresenter() {
		return presenter;
	}

	public final CompositeDisposable getDisposables() {
		return disposables;
	}
}
