/*
 * Base activity that ties a presenter and an RxJava subscription container to the activity
 * lifecycle. On create it builds the container, lets the subclass set up its components and then
 * attaches the presenter. On destroy it releases subclass resources, disposes the tracked
 * subscriptions and notifies the presenter.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class BaseMvpActivity<P extends PresenterContract, DB extends ViewDataBinding> extends BaseDrawerActivity<DB> implements BaseMvpView {
    public P presenter;
    public CompositeDisposable disposables;

    @Override
    public void showProgress() {
    }

    @Override
    public void showError(String str) {
    }

    public Consumer<Disposable> getDisposer() {
        // Subscriptions added here are disposed together in onDestroy.
        return disposable -> disposables.add(disposable);
    }

    public abstract void initComponents();

    @Override
    public void hideProgress() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.disposables = new CompositeDisposable();
        // The container exists by this point, so subclasses may call getDisposer here; a presenter
        // still null after this call is never attached.
        initComponents();
        P presenter = this.presenter;
        if (presenter != null) {
            presenter.attach(this);
            this.presenter.onViewReady();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.dispose();
        }
        P presenter = this.presenter;
        if (presenter != null) {
            presenter.onViewGone();
        }
    }

    public abstract void releaseResources();
}
