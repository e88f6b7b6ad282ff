/*
 * Sets the presenter field of a ViewBindable directly to the given MultideliveryLogger.
 */
package unnamed;

public final class ViewPresenterBinder {
    public static <VIEW> void setPresenter(ViewBindable<VIEW> bindable, MultideliveryLogger presenter) {
        bindable.presenter = presenter;
    }
}
