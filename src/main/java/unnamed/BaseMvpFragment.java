/*
 * Ties an optional presenter and a set of Rx subscriptions to the fragment's view lifecycle.
 * onCreate and onResume bind the lifecycle provider to the event from schedulerProvider.
 * onViewCreated creates a fresh disposable container, attaches the presenter to this view and then
 * tells it the view is ready. onDestroyView disposes every collected subscription before telling
 * the presenter the view is gone. Errors given as string resources are resolved to text and end up
 * in showMessage.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class BaseMvpFragment<DATA_BINDING extends ViewDataBinding, PRESENTER extends PresenterContract> extends BaseBindingFragment<DATA_BINDING> implements BaseMvpView {
    public CompositeDisposable disposables;
    public PRESENTER presenter;
    public LifecycleEvents schedulerProvider = new LifecycleEvents();
    public FragmentLifecycleProvider lifecycleProvider;
    public Analytics analytics;

    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    /**
     * Created lazily on first use and then reused for the rest of this fragment's life.
     */
    public FragmentLifecycleProvider lifecycleProvider() {
        if (lifecycleProvider == null) {
            lifecycleProvider = new FragmentLifecycleProvider(this);
        }
        return lifecycleProvider;
    }

    /**
     * The consumer reads disposables only when it runs, so it works only after onViewCreated has
     * set them. Each view gets its own container, so subscriptions from a destroyed view are not
     * carried over.
     */
    public Consumer<Disposable> bindDisposable() {
        return disposable -> this.disposables.add(disposable);
    }

    public final void subscribeOnCreate() {
        // The extra false argument is the only difference from the binding made in
        // subscribeOnResume; its effect is decided by FragmentLifecycleProvider.
        this.lifecycleProvider().bindUntilEvent(this.schedulerProvider.getEvent(), false);
    }

    public final void subscribeOnResume() {
        this.lifecycleProvider().bindUntilEvent(this.schedulerProvider.getEvent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated for each view because onDestroyView disposes the old one, and a disposed
        // CompositeDisposable immediately disposes anything added to it later.
        this.disposables = new CompositeDisposable();
        // Without a presenter the view simply gets no presenter callbacks.
        PRESENTER presenter = this.presenter;
        if (presenter != null) {
            presenter.attach(this);
            this.presenter.onViewReady();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeOnResume();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showButton() {
    }

    @Override
    public void showError(String message) {
        this.showMessage(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.dispose();
        }

        PRESENTER presenter = this.presenter;
        if (presenter != null) {
            presenter.onViewGone();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeOnCreate();
    }

    @Override
    public void showError(int messageRes) {
        // Resolves the resource to text and takes the string path, which ends in showMessage.
        this.showError(getString(messageRes));
    }

}
