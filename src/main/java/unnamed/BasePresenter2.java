package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the MVP presenters. The host calls attach(view) and then onViewReady() when its view is
 * ready, and onViewGone() when the view goes away. Subscriptions go into disposables (also named
 * compositeDisposable); they are cleared when the view goes and disposed in onDestroy.
 */
public abstract class BasePresenter2<V> implements PresenterContract<V> {

    /**
     * Null while no view is attached.
     */
    public V view;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final CompositeDisposable compositeDisposable = disposables;

    public V getView() {
        return view;
    }

    @Override
    public void attach(V view) {
        this.view = view;
        onAttach();
    }

    /**
     * Attaches the view and runs the view-ready hook at once.
     */
    public void attachView(V view) {
        attach(view);
        onViewReady();
    }

    /**
     * Called by the host once the view is attached; runs init() unless overridden.
     */
    @Override
    public void onViewReady() {
        init();
    }

    /**
     * Called by the host when its view goes away.
     */
    @Override
    public void onViewGone() {
        onDetach();
        disposables.clear();
        this.view = null;
    }

    public void detach() {
        onViewGone();
    }

    /**
     * Detaches the view and ends the presenter (for hosts that end with their view).
     */
    public void detachView() {
        onViewGone();
        onDestroy();
    }

    public void init() {
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onDestroy() {
        disposables.dispose();
    }
}
