package unnamed;

/**
 * Each subscription queries the network time afresh. Nothing is cached here.
 */
public final class NtpTimeRepository implements NtpTimeContract {

    static {
        new Companion(null);
    }

    public final SchedulerProvider schedulerProvider;

    public NtpTimeRepository(SchedulerProvider schedulerProvider) {
        Intrinsics.b(schedulerProvider, "schedulerProvider");
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Single<NtpTime> fetchNetworkTime() {
        // The shared emitter instance is reused because it holds no fields.
        Single single = Single.a(NtpTimeEmitter.INSTANCE)
            .b(schedulerProvider.computation())
            .a(schedulerProvider.ui());
        Intrinsics.a(single, "Single\n            .crea\u2026n(schedulerProvider.ui())");
        return single;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
