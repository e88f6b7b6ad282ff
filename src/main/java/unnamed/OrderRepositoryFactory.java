/*
 * Dagger factory that produces an OrderGateway by passing the Retrofit instance from its provider
 * to OrderRepositoryModule.provideOrderGateway. provideGateway throws if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderRepositoryFactory implements Factory<OrderGateway> {
  public final OrderRepositoryModule module;

  public final Provider<Retrofit> repositoryProvider;

  public OrderRepositoryFactory(OrderRepositoryModule module,
      Provider<Retrofit> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderGateway get() {
    // Every call asks the provider and the module again; no gateway is cached here.
    return provideGateway(module, repositoryProvider.get());
  }

  public static OrderRepositoryFactory create(OrderRepositoryModule module,
      Provider<Retrofit> repositoryProvider) {
    return new OrderRepositoryFactory(module, repositoryProvider);
  }

  public static OrderGateway provideGateway(OrderRepositoryModule instance,
      Retrofit repositoryProvider) {
    return Preconditions.checkNotNull(instance.provideOrderGateway(repositoryProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
