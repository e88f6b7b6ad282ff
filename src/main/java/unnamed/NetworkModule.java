/*
 * Builds the HTTP clients and Retrofit instances for three back ends. Each Retrofit uses the given
 * Gson for conversion, RxJava2 call adapters bound to the io scheduler, and the supplied
 * OkHttpClient. Only the courier back end takes its base URL from BaseUrlProvider; the other two
 * use fixed hosts. The three provideHttpClient overloads differ only in the interceptor they add.
 * provideLogoutInterceptor builds the interceptor that one of those overloads consumes.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.mimezo.courier.ui.features.login.LogoutManager;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkModule {

    public Retrofit provideCourierRetrofit(OkHttpClient client, Gson gson, BaseUrlProvider baseUrlProvider) {
        String courierBaseUrl = baseUrlProvider.getBaseUrl();
        // A null from the provider falls back to a fixed host passed through FixedHosts.url.
        if (courierBaseUrl == null) {
            courierBaseUrl = FixedHosts.url("https://api1.example/");
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // createWithScheduler makes the adapted calls subscribe on Schedulers.io(), so callers
        // need not add subscribeOn themselves.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        builder.client(client);
        builder.baseUrl(courierBaseUrl);
        return builder.build();
    }

    public Retrofit provideCttRetrofit(OkHttpClient client, Gson gson, BaseUrlProvider baseUrlProvider) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        builder.client(client);
        // This back end always uses a fixed host given through FixedHosts.url.
        builder.baseUrl(FixedHosts.url("https://api2.example/"));
        return builder.build();
    }

    public Retrofit provideTcRetrofit(OkHttpClient client, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        builder.client(client);
        builder.baseUrl(FixedHosts.url("https://api3.example/"));
        return builder.build();
    }

    public OkHttpClient provideHttpClient(LogoutInterceptor logoutInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(logoutInterceptor);
        // Connect and write timeouts are 15 seconds and the read timeout is 30 seconds. The other
        // two overloads repeat these values, so a change here has to be made there too to keep the
        // clients alike.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        return builder.build();
    }

    public OkHttpClient provideHttpClient(NetworkInterceptor apiInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(apiInterceptor);
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        return builder.build();
    }

    public LogoutInterceptor provideLogoutInterceptor(TokenStorage tokenStorage, LogoutManager logoutManager) {
        // Each call builds a new interceptor from the token storage and the logout manager.
        return new LogoutInterceptor(tokenStorage, logoutManager);
    }

    public OkHttpClient provideHttpClient(HttpConfig httpConfig) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(httpConfig);
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        return builder.build();
    }
}
