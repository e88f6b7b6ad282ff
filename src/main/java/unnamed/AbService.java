package unnamed;

import io.reactivex.Single;
import retrofit2.http.GET;

import ru.mimezo.courier.model.ab.ABResponse;

/**
 * The A/B experiments the courier takes part in, each with its variant.
 */
public interface AbService {

    @GET("api/v2/experiments")
    Single<ABResponse> loadExperiments();
}
