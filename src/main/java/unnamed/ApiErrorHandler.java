package unnamed;

import java.io.IOException;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Error consumer for API calls: hands on the error's title and code from the response body and the
 * HTTP status (0 when the error is no HTTP error). Connection errors give an empty message, since
 * the network error sheet already reports them.
 */
public abstract class ApiErrorHandler implements Consumer<Throwable> {

    public abstract void onError(String msg, String code, int statusCode);

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            ShiftErrorAttributes attributes = ApiErrorParser.parse(httpException);
            String title = attributes != null ? attributes.getTitle() : null;
            String code = attributes != null ? attributes.getCode() : null;
            onError(title != null ? title : "", code != null ? code : "", httpException.code());
        } else if (throwable instanceof IOException) {
            onError("", "", 0);
        } else {
            String message = throwable.getMessage();
            onError(message != null ? message : "", "", 0);
        }
    }
}
