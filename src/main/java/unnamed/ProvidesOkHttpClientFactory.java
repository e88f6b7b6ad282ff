package unnamed;

import okhttp3.OkHttpClient;

public final class ProvidesOkHttpClientFactory implements xk1<OkHttpClient> {
  public final NetworkModule module;
  public final av1<ClientSettings> provider;
  
  public ProvidesOkHttpClientFactory(final NetworkModule module, final av1<ClientSettings> provider) {
    this.module = module;
    this.provider = provider;
  }
  
  public static ProvidesOkHttpClientFactory create(final NetworkModule networkModule, final av1<ClientSettings> provider) {
    return new ProvidesOkHttpClientFactory(networkModule, provider);
  }
  
  public static OkHttpClient provideOkHttpClient(final NetworkModule networkModule, final ClientSettings settings) {
    // The message marks a null module result as an error, since this provider is not declared
    // nullable.
    return (OkHttpClient)zk1.a(networkModule.provideOkHttpClient(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public OkHttpClient get() {
    // Asks for the settings on every call; this factory keeps no client of its own.
    return provideOkHttpClient(this.module, this.provider.get());
  }
}
