package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once with an IOException while the device has no network, so that the
 * no-connection handling (NetworkErrorResolver) takes it.
 */
public final class NetworkInterceptor implements Interceptor {

    public final Context context;

    public NetworkInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            throw new IOException("No network connection");
        }
        return chain.proceed(chain.request());
    }
}
