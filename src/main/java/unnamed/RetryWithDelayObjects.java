package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Applies the polling interval, in seconds, to the notification stream given by the repeat
 * operator.
 */
public final class RetryWithDelayObjects<T, R> implements ThrowingFunction<Observable<Object>, ObservableSource<?>> {
    public final PollingConfig pollingConfig;

    @Override
    public final Observable<Object> apply(Observable<Object> it) {
        Intrinsics.b(it, "it");
        return it.b(this.pollingConfig
                .getInterval(), TimeUnit.SECONDS);
    }

    public RetryWithDelayObjects(PollingConfig pollingConfig) {
        this.pollingConfig = pollingConfig;
    }
}
