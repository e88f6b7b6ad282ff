package unnamed;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The courier's balance history, a page from the given offset.
 */
public interface BalanceService {

    @GET("api/v2/courier/balance")
    Single<BalanceResponse> getBalance(@Query("offset") int offset);
}
