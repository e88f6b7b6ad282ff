package unnamed;

/**
 * Thin wrapper over protectorService with no state of its own.
 */
public final class ProtectorRepository implements ProtectorContract {

    public final ProtectorService protectorService;
    public final SchedulerProvider schedulerProvider;

    public ProtectorRepository(ProtectorService protectorService, SchedulerProvider schedulerProvider) {
        Intrinsics.b(protectorService, "protectorService");
        Intrinsics.b(schedulerProvider, "schedulerProvider");
        this.protectorService = protectorService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Completable ping(String data) {
        Intrinsics.b(data, "data");
        Completable completable = protectorService.ping(new PingRequest(data))
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a(completable, "protectorService.ping(Pr\u2026n(schedulerProvider.ui())");
        return completable;
    }
}
