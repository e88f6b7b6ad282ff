package unnamed;

import java.util.List;

/**
 * View of the balance screen: the first page, further pages, and a loader for each.
 */
public interface BalanceView extends BaseMvpView {

    void showBalance(List<CountState> balance);

    void showMoreBalance(List<CountState> balance);

    void showLoadMoreLoading();

    void hideLoadMoreLoading();
}
