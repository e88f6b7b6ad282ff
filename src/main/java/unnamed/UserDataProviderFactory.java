/*
 * Dagger factory that gets a UserDataProvider from the module. get reads the context from its
 * provider and calls provideUserData, which delegates to the module's createUserDataProvider.
 */
package unnamed;

import ru.yandex.protector.sdk.environment.UserDataProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataProviderFactory implements Factory<UserDataProvider> {

  public final UserDataModule component;

  public final Provider<ProtectorContext> contextProvider;

  public UserDataProviderFactory(
      UserDataModule component, Provider<ProtectorContext> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataProvider get() {
    // The context provider and the module are asked again on every call.
    return provideUserData(component, contextProvider.get());
  }

  public static UserDataProviderFactory create(
      UserDataModule component, Provider<ProtectorContext> contextProvider) {
    return new UserDataProviderFactory(component, contextProvider);
  }

  public static UserDataProvider provideUserData(
      UserDataModule instance, ProtectorContext context) {
    UserDataProvider provider = instance.createUserDataProvider(context);
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
