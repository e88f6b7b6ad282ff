package unnamed;

/**
 * Presenter of the location log (debug) screen: reloads the log on every change.
 */
public interface LocationPresenter extends PresenterContract<LocationView> {

    void init();
}
