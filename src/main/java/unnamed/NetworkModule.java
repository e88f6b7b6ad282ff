package unnamed;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import ru.mimezo.courier.ui.features.login.LogoutManager;

/**
 * All three configs share the Gson converter and RxJava2 call adapter and differ only in base URL.
 */
public class NetworkModule {

    public RepositoryConfig provideCourierRetrofit(OkHttpClient client, Gson gson, BaseUrlProvider baseUrlProvider) {
        String courierBaseUrl = baseUrlProvider.getBaseUrl();
        // Falls back to a fixed host when the provider gives no URL.
        if (courierBaseUrl == null) {
            courierBaseUrl = "https://api1.example/";
        }

        RepositoryConfig.Builder builder = new RepositoryConfig.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.a(Schedulers.b()));
        builder.client(client);
        builder.baseUrl(courierBaseUrl);
        return builder.build();
    }

    public RepositoryConfig provideCttRetrofit(OkHttpClient client, Gson gson, BaseUrlProvider baseUrlProvider) {
        RepositoryConfig.Builder builder = new RepositoryConfig.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.a(Schedulers.b()));
        builder.client(client);
        builder.baseUrl("https://api2.example/");
        return builder.build();
    }

    public RepositoryConfig provideTcRetrofit(OkHttpClient client, Gson gson) {
        RepositoryConfig.Builder builder = new RepositoryConfig.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.a(Schedulers.b()));
        builder.client(client);
        builder.baseUrl("https://api3.example/");
        return builder.build();
    }

    /**
     * The three client overloads differ only in the interceptor added; each passes 15, 15 and 30
     * second durations to the builder.
     */
    public OkHttpClient provideHttpClient(LogoutInterceptor logoutInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(logoutInterceptor);
        builder.a(15L, TimeUnit.SECONDS);
        builder.c(15L, TimeUnit.SECONDS);
        builder.b(30L, TimeUnit.SECONDS);
        return builder.a();
    }

    public OkHttpClient provideHttpClient(NetworkInterceptor apiInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(apiInterceptor);
        builder.a(15L, TimeUnit.SECONDS);
        builder.c(15L, TimeUnit.SECONDS);
        builder.b(30L, TimeUnit.SECONDS);
        return builder.a();
    }

    public LogoutInterceptor provideLogoutInterceptor(TokenStorage tokenStorage, LogoutManager logoutManager) {
        return new LogoutInterceptor(tokenStorage, logoutManager);
    }

    /**
     * Overloads are picked by parameter type, so two providers taking the same type would not
     * compile.
     */
    public OkHttpClient provideHttpClient(HttpConfig httpConfig) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(httpConfig);
        builder.a(15L, TimeUnit.SECONDS);
        builder.c(15L, TimeUnit.SECONDS);
        builder.b(30L, TimeUnit.SECONDS);
        return builder.a();
    }
}
