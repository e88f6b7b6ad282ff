/*
 * Dagger factory that builds an OrderNotifier from the Context its provider supplies. get resolves
 * the provider and builds a new OrderNotifier on every call. The static provide builds one
 * directly from a Context.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderNotifierFactory implements Factory<OrderNotifier> {
  public final Provider<Context> contextProvider;

  public OrderNotifierFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static OrderNotifierFactory create(Provider<Context> contextProvider) {
    return new OrderNotifierFactory(contextProvider);
  }

  public static OrderNotifier provide(Context context) {
    return new OrderNotifier(context);
  }

  @Override
  public OrderNotifier get() {
    return provide(contextProvider.get());
  }
}
