/*
 * Dagger factory that makes an OkHttpClient from NetworkModule, getting a LogoutInterceptor from
 * its provider on each get.
 */
package unnamed;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;
  public final Provider<LogoutInterceptor> provider;
  
  public ProvidesOkHttpClientFactory(final NetworkModule module, final Provider<LogoutInterceptor> provider) {
    this.module = module;
    this.provider = provider;
  }
  
  public static ProvidesOkHttpClientFactory create(final NetworkModule networkModule, final Provider<LogoutInterceptor> provider) {
    return new ProvidesOkHttpClientFactory(networkModule, provider);
  }
  
  /**
   * Static, so a client can be built without a factory instance. A null from provideHttpClient
   * throws NullPointerException with this message instead of being returned.
   */
  public static OkHttpClient provideOkHttpClient(final NetworkModule networkModule, final LogoutInterceptor settings) {
    return Preconditions.checkNotNull(networkModule.provideHttpClient(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public OkHttpClient get() {
    // Asks the provider for an interceptor on every call; whether the same client comes back each
    // time depends on the module.
    return provideOkHttpClient(this.module, this.provider.get());
  }
}
