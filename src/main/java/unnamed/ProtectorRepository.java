/*
 * Sends a ping carrying a caller-supplied data string through ProtectorService. The request runs
 * on the computation scheduler and completion is reported on the UI scheduler.
 */
package unnamed;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectorRepository implements ProtectorContract {

    public final ProtectorService protectorService;
    public final SchedulerProvider schedulerProvider;

    public ProtectorRepository(ProtectorService protectorService, SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterIsNotNull(protectorService, "protectorService");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        this.protectorService = protectorService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Completable ping(String data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The data is wrapped in a PingRequest, and a null argument is rejected before the service
        // is called. The returned Completable completes or errors as the service's Completable
        // does.
        Completable completable = protectorService.ping(new PingRequest(data))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(completable, "protectorService.ping(Pr\u2026n(schedulerProvider.ui())");
        return completable;
    }
}
