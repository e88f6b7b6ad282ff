/*
 * Builds upload requests that POST byte batches over HttpURLConnection on a shared executor. The
 * factory wraps the executor it receives once, and every request it creates shares it. send marks
 * the request in progress and queues postAndNotify, which posts the data and sends the response
 * code (or -1) as a message to a WeakHandler. The handler's callback, handleResult, clears the
 * in-progress flag and passes the code to the caller's callback. The User-Agent header comes from
 * buildUserAgent, while the factory's own userAgent string is only returned by getLabel.
 */
package unnamed;

import android.os.Build;
import android.os.Message;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.Executor;

public class PulseRequestFactory implements ItemFactory {
    public final Executor executor;
    public final String userAgent;

    public static final class PulseRequest implements UploadRequest {
        public boolean inProgress;
        /**
         * Built once per request from a fixed library tag, the device model and the Android
         * release, in the form "<tag>/<version> (<model>; Android <release>)".
         */
        public final String userAgent = buildUserAgent();
        public final WeakHandler.Callback handlerCallback = this::handleResult;
        public final WeakHandler handler = new WeakHandler(handlerCallback);
        public final Executor executor;
        public final String url;
        public final String contentType;
        public final String headerName;
        public final UploadRequest.Callback callback;

        public PulseRequest(Executor executor, String url, String contentType, String headerName,
                UploadRequest.Callback callback) {
            this.executor = executor;
            this.url = url;
            this.contentType = contentType;
            this.headerName = headerName;
            this.callback = callback;
        }

        @Override
        public void send(final byte[] batchData, final String idfa) {
            // Set before the task is queued, so the request reads as busy from this call until
            // handleResult clears it.
            this.inProgress = true;
            this.executor.execute(() -> postAndNotify(batchData, idfa));
        }

        // Returns the HTTP response code, or -1 if the request failed.
        public final int postData(byte[] batchData, String idfa) {
            HttpURLConnection httpUrlConnection = null;
            int responseCode;
            try {
                httpUrlConnection = (HttpURLConnection) new URL(this.url).openConnection();
                httpUrlConnection.setRequestMethod("POST");
                httpUrlConnection.setRequestProperty("Content-Type", this.contentType);
                // The header declares gzip while the bytes are written unchanged, so batchData
                // must already be gzip-compressed by the caller.
                httpUrlConnection.setRequestProperty("Content-Encoding", "gzip");
                httpUrlConnection.setRequestProperty("User-Agent", this.userAgent);
                httpUrlConnection.setRequestProperty(this.headerName, idfa);
                // Fixed-length mode requires exactly batchData.length bytes to be written; writing
                // a different count makes the connection fail and the method return -1.
                httpUrlConnection.setFixedLengthStreamingMode(batchData.length);
                httpUrlConnection.setDoOutput(true);
                OutputStream os = httpUrlConnection.getOutputStream();
                try {
                    os.write(batchData);
                } finally {
                    // Closing in finally releases the stream even when write throws; that
                    // exception then reaches the outer catch and gives -1.
                    os.close();
                }
                responseCode = httpUrlConnection.getResponseCode();
            } catch (Throwable th) {
                if (httpUrlConnection != null) {
                    httpUrlConnection.disconnect();
                }
                return -1;
            }
            if (httpUrlConnection != null) {
                httpUrlConnection.disconnect();
            }
            return responseCode;
        }

        public final void postAndNotify(byte[] batchData, String idfa) {
            int responseCode = postData(batchData, idfa);
            // The response code travels in arg1 with what 0, and that is the field handleResult
            // reads.
            this.handler.obtainMessage(0, responseCode, 0).sendToTarget();
        }

        /**
         * Runs as the WeakHandler's callback, so the in-progress flag clears only after the result
         * message has been handled.
         */
        public final void handleResult(Message message) {
            this.inProgress = false;
            this.callback.onResponse(message.arg1);
        }

        public static String buildUserAgent() {
            return String.format(Locale.US, "com.yandex.pulse/%s (%s; Android %s)", "1.0.7", Build.MODEL,
                    Build.VERSION.RELEASE);
        }
    }

    public PulseRequestFactory(Executor executor, String userAgent) {
        // Every request from this factory shares this one wrapped executor.
        this.executor = new WrappedExecutor(executor);
        this.userAgent = userAgent;
    }

    @Override
    public UploadRequest createItem(String url, String contentType, String headerName,
            UploadRequest.Callback callback) {
        return new PulseRequest(this.executor, url, contentType, headerName, callback);
    }

    @Override
    public String getLabel() {
        return this.userAgent;
    }
}
