/*
 * Exposes network time as a Single built on the shared NtpTimeEmitter, which keeps the blocking
 * request off the UI thread.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NtpTimeRepository implements NtpTimeContract {

    static {
        new Companion(null);
    }

    public final SchedulerProvider schedulerProvider;

    public NtpTimeRepository(SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Single<NtpTime> fetchNetworkTime() {
        // Nothing runs until subscription, and each subscription makes a fresh NTP request. The
        // request runs on the computation scheduler, and the result or error arrives on the UI
        // scheduler.
        Single single = Single.create(NtpTimeEmitter.INSTANCE)
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single\n            .crea\u2026n(schedulerProvider.ui())");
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
