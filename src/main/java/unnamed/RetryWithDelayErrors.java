/*
 * retryWhen handler for the polling stream: each error notification is re-emitted after
 * pollingConfig.getLocationInterval() seconds, so RxJava resubscribes to the source after that
 * pause instead of terminating.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RetryWithDelayErrors<T, R> implements Function<Observable<Throwable>, ObservableSource<?>> {
    public final PollingConfig pollingConfig;

    @Override
    public final Observable<Throwable> apply(Observable<Throwable> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.delay(this.pollingConfig
                .getLocationInterval(), TimeUnit.SECONDS);
    }

    public RetryWithDelayErrors(PollingConfig pollingConfig) {
        this.pollingConfig = pollingConfig;
    }
}
