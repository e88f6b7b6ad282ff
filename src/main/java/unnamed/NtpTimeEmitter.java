package unnamed;

import java.net.InetAddress;

public final class NtpTimeEmitter<T> implements SingleOnSubscribe<NtpTime> {

    public static final NtpTimeEmitter INSTANCE = new NtpTimeEmitter();

    @Override
    public final void a(SingleEmitter<NtpTime> singleEmitter) {
        Intrinsics.b(singleEmitter, "emitter");
        try {
            NtpTime ntpTime = new NtpClient().requestTime(InetAddress.getByName("ru.pool.ntp.org"));
            // Nothing is delivered once the subscriber has disposed.
            if (!singleEmitter.isDisposed()) {
                singleEmitter.a(ntpTime);
            }

            return;
        } catch (Exception e) {
            if (!singleEmitter.isDisposed()) {
                singleEmitter.a(e);
            }
        }
    }
}
