package unnamed;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Error consumer that hands on a message and the HTTP status code (0 when the error is no HTTP
 * error); the message is the response body's error title where there is one.
 */
public interface ErrorCallback extends Consumer<Throwable> {

    void onError(String message, int code);

    @Override
    default void accept(Throwable throwable) {
        Timber.e(throwable);
        String message = throwable.getMessage();
        int code = 0;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            code = httpException.code();
            ShiftErrorAttributes attributes = ApiErrorParser.parse(httpException);
            if (attributes != null && attributes.getTitle() != null) {
                message = attributes.getTitle();
            }
        }
        onError(message != null ? message : "", code);
    }
}
