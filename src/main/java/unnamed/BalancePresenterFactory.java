/*
 * Dagger-style factory that builds a BalancePresenterImpl: get() pulls one BalanceDependency from
 * the stored provider on each call and passes it to newInstance, which constructs a new presenter.
 * The static create and newInstance methods let callers build the factory or the presenter
 * directly.
 */
package unnamed;

import ru.mimezo.courier.ui.features.balance.BalancePresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BalancePresenterFactory implements Factory<BalancePresenterImpl> {
    public final Provider<BalanceDependency> provider;

    public BalancePresenterFactory(Provider<BalanceDependency> provider) {
        this.provider = provider;
    }

    @Override
    public BalancePresenterImpl get() {
        return newInstance(this.provider.get());
    }

    public static BalancePresenterFactory create(Provider<BalanceDependency> provider) {
        return new BalancePresenterFactory(provider);
    }

    public static BalancePresenterImpl newInstance(BalanceDependency balanceDependency) {
        return new BalancePresenterImpl(balanceDependency);
    }
}
