package unnamed;

import com.google.gson.Gson;

import ru.mimezo.courier.model.HttpError;

/**
 * Reads the message of a failed request: the "message" of the server's error body, or null when
 * the failure is no HTTP error or has no readable body.
 */
public class AnalyticsTracker {
    public final Gson gson;

    public AnalyticsTracker(Gson gson) {
        this.gson = gson;
    }

    public String getErrorMessage(Throwable throwable) {
        HttpError error;
        try {
            error = HttpErrorParser.parseHttpError(gson, throwable);
        } catch (RuntimeException e) {
            // a body that is not the error JSON
            return null;
        }
        return error != null ? error.errorMessage : null;
    }

    public String handle(Throwable throwable) {
        return getErrorMessage(throwable);
    }
}
