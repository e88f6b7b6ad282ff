/*
 * Timber tree that sends debug messages to Crashlytics as log lines and reports errors to
 * YandexMetrica and Crashlytics. For HTTP errors, reportError reads a copy of the error body from
 * copyBody so the report can include the body text. Other Timber levels and overloads end in the
 * empty log method and report nothing.
 */
package unnamed;

import com.crashlytics.android.Crashlytics;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.util.Arrays;

import retrofit2.HttpException;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import retrofit2.Response;

public final class ErrorReportingTree extends Timber.Tree {

    @Override
    public void d(String message, Object... args) {
        Intrinsics.checkParameterIsNotNull(args, "args");
        // Only the message reaches Crashlytics, and a null message logs nothing.
        logMessage(null, message, Arrays.copyOf(args, args.length));
    }

    @Override
    public void e(Throwable throwable) {
        // A null message makes reportError fall back to the throwable's own message.
        reportError(throwable, null, new Object[]{null});
    }

    public void reportError(Throwable throwable, String message, Object... args) {
        try {
            Intrinsics.checkParameterIsNotNull(args, "args");
            // Only HTTP errors that carry a response get the report with the body text; every
            // other case gets a plain message.
            if (throwable instanceof HttpException
                    && ((HttpException)throwable).response() != null) {
                ResponseBody code = copyBody(((HttpException)throwable).response());
                String body = null;
                if (code != null) {
                    body = code.string();
                }
                // An error body that is missing or unreadable as text is reported as an empty
                // string.
                if (body == null) {
                    body = "";
                }
                YandexMetrica.reportError(((HttpException)throwable).response() + " Body: " + body, throwable);
            } else {
                // The message is chosen in this order: the given message, then the throwable's
                // message, then the fixed text Error!!!.
                if (message == null) {
                    if (throwable != null) {
                        String throwableMessage = throwable.getMessage();
                        if (throwableMessage != null) {
                            message = throwableMessage;
                        } else {
                            message = "Error!!!";
                        }
                    } else {
                        message = "Error!!!";
                    }
                }
                // YandexMetrica always receives a throwable; when there is none, a new Exception
                // is passed.
                YandexMetrica.reportError(message, throwable != null ? throwable : new Exception());
            }
            if (throwable != null) {
                Crashlytics.logException(throwable);
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, checked or not, such as an IOException
            // from reading the body. The throw keyword is only there for the compiler, because
            // sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    public final ResponseBody copyBody(Response<?> response) {
        if (response != null) {
            ResponseBody body = response.errorBody();
            if (body != null) {
                BufferedSource source = body.source();
                try {
                    // The whole body is buffered and the buffer is then cloned, so the copy can be
                    // read while the original body keeps its bytes.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                } catch (IOException e){
                    Timber.e(e);
                }

                Buffer buffer = source.buffer().clone();
                return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
            }
        }
        // Null is returned when there is no response or no error body.
        return null;
    }

    @Override
    public void log(final int priority, final String tag, final String message, final Throwable t) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // Nothing to do
    }

    public void logMessage(Throwable throwable, String message, Object... args) {
        Intrinsics.checkParameterIsNotNull(args, "args");
        if (message != null) {
            Crashlytics.log(message);
        }
    }

    // rethrows any exception unchanged, including checked ones not declared here
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
