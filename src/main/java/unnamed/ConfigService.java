package unnamed;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The app's remote configuration.
 */
public interface ConfigService {

    @GET("api/v2/config")
    Single<ConfigResponse> getConfig();
}
