/*
 * An OkHttp interceptor that reads the token from TokenStorage on each request. When a token is
 * present it sets it as the X-API-TOKEN header, then passes the request on.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored token in "X-API-TOKEN" with every request of its client.
 */
public final class HttpConfig implements Interceptor {

    public final TokenStorage tokenStorage;

    public HttpConfig(TokenStorage tokenStorage) {
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        this.tokenStorage = tokenStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read per request, so a token stored or cleared later applies from the next call.
        String token = tokenStorage.getToken();
        Request request = chain.request();
        // With no token, the request goes on unchanged and without the header.
        if (token != null) {
            // header() replaces any X-API-TOKEN already on the request instead of adding a second
            // one.
            request = request.newBuilder().header("X-API-TOKEN", token).build();
        }
        return chain.proceed(request);
    }
}
