package unnamed;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * Whether orders are assigned to the courier automatically now, and if not, why.
 */
public interface AssignmentService {

    @GET("api/v2/courier/auto-assignment")
    Single<AutoAssignmentStatus> observeAutoAssignment();
}
