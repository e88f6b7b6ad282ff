package unnamed;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Reads the first entry of a JSON:API error body ({"errors":[{"attributes":{"code","title"}}]})
 * from an HTTP error; null when there is none or the body is not such a list.
 */
final class ApiErrorParser {

    private ApiErrorParser() {
    }

    static ShiftErrorAttributes parse(HttpException e) {
        try {
            Response<?> response = e.response();
            ResponseBody errorBody = response != null ? response.errorBody() : null;
            if (errorBody == null) {
                return null;
            }
            ShiftResponseError error = GsonProvider.gson.fromJson(errorBody.string(), ShiftResponseError.class);
            List<ShiftErrorItem> errors = error != null ? error.getErrors() : null;
            if (errors == null || errors.isEmpty()) {
                return null;
            }
            return errors.get(0).getAttributes();
        } catch (Exception parseError) {
            Timber.e(parseError);
            return null;
        }
    }
}
