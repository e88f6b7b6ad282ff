/*
 * Dagger factory that builds a new DeviceDataProvider from a Context and a QaRepository on each
 * get call, taking both from their providers at that moment.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextQaFactory implements Factory<DeviceDataProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<QaRepository> qaProvider;

  public ContextQaFactory(Provider<Context> contextProvider, Provider<QaRepository> qaProvider) {
    this.contextProvider = contextProvider;
    this.qaProvider = qaProvider;
  }

  @Override
  public DeviceDataProvider get() {
    return newInstance(contextProvider.get(), qaProvider.get());
  }

  public static ContextQaFactory create(Provider<Context> contextProvider,
      Provider<QaRepository> qaProvider) {
    return new ContextQaFactory(contextProvider, qaProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static DeviceDataProvider newInstance(Context context, QaRepository qa) {
    return new DeviceDataProvider(context, qa);
  }
}
