/*
 * Fetches a balance page from the server by offset and maps each BalanceEntry to a CountState,
 * keeping the server's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * The balance history from the courier server, a page at a time (offset = lines already
 * loaded).
 */
public final class BalanceInteractor implements BalanceDependency {
    public final BalanceService balanceService;
    public final SchedulerProvider schedulerProvider;

    public BalanceInteractor(BalanceService balanceService, SchedulerProvider schedulerProvider) {
        this.balanceService = balanceService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Single<List<CountState>> getBalance(int offset) {
        // The request runs on the background scheduler and the result arrives on the UI scheduler,
        // so callers may touch views directly.
        return balanceService.getBalance(offset)
                .map(response -> {
                    List<CountState> lines = new ArrayList<>();
                    // getItems never returns null, so a missing items list gives an empty page
                    // rather than an error.
                    for (BalanceEntry entry : response.getItems()) {
                        lines.add(entry.toCountState());
                    }
                    return lines;
                })
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.ui());
    }
}
