/*
 * Turns a failed HTTP call into an HttpError by parsing its error body as JSON with the given
 * Gson.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.HttpException;

import ru.mimezo.courier.model.HttpError;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class HttpErrorParser {

    public static HttpError parseHttpError(Gson gson, Throwable throwable) {
        // Returns null for any other throwable, for a missing error body, or when reading the body
        // throws IOException, which is logged.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                ResponseBody body = httpException.response().errorBody();
                if (body != null) {
                    return gson.fromJson(body.string(), HttpError.class);
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        }
        return null;
    }
}
