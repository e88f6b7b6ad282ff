package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import ru.mimezo.courier.ui.features.login.LogoutManager;

/**
 * Sends the stored token in "X-API-TOKEN" and, when the server answers 401 to a request that
 * carried a token, reports the token as invalid to the logout manager.
 */
public final class LogoutInterceptor implements Interceptor {

    public final TokenStorage tokenStorage;
    public final LogoutManager logoutManager;

    public LogoutInterceptor(TokenStorage tokenStorage, LogoutManager logoutManager) {
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        Intrinsics.checkNotNullParameter(logoutManager, "logoutManager");
        this.tokenStorage = tokenStorage;
        this.logoutManager = logoutManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = tokenStorage.getToken();
        Request request = chain.request();
        if (token != null) {
            request = request.newBuilder().header("X-API-TOKEN", token).build();
        }
        Response response = chain.proceed(request);
        if (response.code() == 401 && token != null) {
            logoutManager.logOut(LogoutManager.LogOutType.TOKEN_INVALID);
        }
        return response;
    }
}
