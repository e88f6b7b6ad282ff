/*
 * Performs one blocking NTP time request when a Single is subscribed and hands back the result or
 * the failure.
 */
package unnamed;

import java.net.InetAddress;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class NtpTimeEmitter<T> implements SingleOnSubscribe<NtpTime> {

    public static final NtpTimeEmitter INSTANCE = new NtpTimeEmitter();

    @Override
    public final void subscribe(SingleEmitter<NtpTime> singleEmitter) {
        Intrinsics.checkParameterIsNotNull(singleEmitter, "emitter");
        try {
            // The host comes from a system property when it is set, otherwise from
            // FixedHosts.host. Name-resolution errors also end in onError.
            NtpTime ntpTime = new NtpClient().requestTime(InetAddress.getByName(System.getProperty("courier.ntp.host", FixedHosts.host("ru.pool.ntp.org"))));
            // Delivery is skipped if the subscriber has already disposed.
            if (!singleEmitter.isDisposed()) {
                singleEmitter.onSuccess(ntpTime);
            }

            return;
        } catch (Exception e) {
            if (!singleEmitter.isDisposed()) {
                singleEmitter.onError(e);
            }
        }
    }
}
