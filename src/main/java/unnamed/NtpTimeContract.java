/*
 * Source of one network time reading, delivered as a Single.
 */
package unnamed;

import io.reactivex.Single;

public interface NtpTimeContract {
    Single<NtpTime> fetchNetworkTime();
}
