package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Applies the polling interval, in seconds, to the error stream given by the retry operator.
 */
public final class RetryWithDelayErrors<T, R> implements ThrowingFunction<Observable<Throwable>, ObservableSource<?>> {
    public final PollingConfig pollingConfig;

    @Override
    public final Observable<Throwable> apply(Observable<Throwable> it) {
        Intrinsics.b(it, "it");
        return it.b(this.pollingConfig
                .getInterval(), TimeUnit.SECONDS);
    }

    public RetryWithDelayErrors(PollingConfig pollingConfig) {
        this.pollingConfig = pollingConfig;
    }
}
