package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the MVP presenters. The host calls attach(view) and then release() when its view is
 * ready, and start() when the view goes away. Subscriptions go into disposables (also named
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
        release();
    }

    /**
     * Called by the host once the view is attached; runs init() unless overridden.
     */
    @Override
    public void release() {
        init();
    }

    /**
     * Called by the host when its view goes away.
     */
    @Override
    public void start() {
        onDetach();
        disposables.clear();
        this.view = null;
    }

    public void detach() {
        start();
    }

    /**
     * Detaches the view and ends the presenter (for hosts that end with their view).
     */
    public void detachView() {
        start();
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
