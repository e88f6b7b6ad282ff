package unnamed;

/**
 * Presenter of the balance screen: init loads the first page, onLoadMoreData the page after the
 * given number of lines.
 */
public interface BalancePresenter extends PresenterContract<BalanceView> {

    void init();

    void onLoadMoreData(int last);
}
