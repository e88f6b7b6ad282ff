package unnamed;

/**
 * The presenter base under its other name; mvpView and viewOptionalState are the attached view
 * (null while none).
 */
public abstract class BasePresenter<V> extends BasePresenter2<V> {

    public V getMvpView() {
        return view;
    }

    public V getViewOptionalState() {
        return view;
    }
}
