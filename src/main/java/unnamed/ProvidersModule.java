/*
 * Builds the push and static page services on a given Retrofit. Each call runs retrofit.create
 * again, and a null Retrofit fails the Kotlin null check first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * Creates the service interfaces on the courier server's Retrofit.
 */
public final class ProvidersModule {

    public final PushApiService createService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(PushApiService.class);
    }

    public final StaticPageService provideRepository(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(StaticPageService.class);
    }
}
