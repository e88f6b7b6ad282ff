/*
 * repeatWhen handler for the polling stream: each completion notification is delayed by
 * pollingConfig.getLocationInterval() seconds, so the source is resubscribed after that pause once
 * it completes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RetryWithDelayObjects<T, R> implements Function<Observable<Object>, ObservableSource<?>> {
    public final PollingConfig pollingConfig;

    @Override
    public final Observable<Object> apply(Observable<Object> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.delay(this.pollingConfig
                .getLocationInterval(), TimeUnit.SECONDS);
    }

    public RetryWithDelayObjects(PollingConfig pollingConfig) {
        this.pollingConfig = pollingConfig;
    }
}
