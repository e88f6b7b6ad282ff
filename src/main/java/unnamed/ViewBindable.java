package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter shared by the rows of a list: each row view registers under its key while it is bound,
 * and results are sent to the row of that key only. Subscriptions go into disposables (also named
 * compositeDisposable).
 */
public abstract class ViewBindable<V> {

    /**
     * The activity router, set after construction.
     */
    public MultideliveryLogger presenter;

    public final Map<Object, V> views = new LinkedHashMap<>();

    public final Map<Object, V> viewMap = views;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final CompositeDisposable compositeDisposable = disposables;

    public void attachView(V view, String key) {
        views.put(key, view);
    }

    /**
     * Only removes the key while it still belongs to this view, so a row rebound to another key
     * does not drop the new owner.
     */
    public void detachView(V view, String key) {
        if (views.get(key) == view) {
            views.remove(key);
        }
    }

    public void onDestroy() {
        views.clear();
        disposables.dispose();
    }
}
