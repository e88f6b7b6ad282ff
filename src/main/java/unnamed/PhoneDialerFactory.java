package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PhoneDialer on every get() from the context the provider returns at that moment.
 */
public final class PhoneDialerFactory implements Factory<PhoneDialer> {
    public final Provider<Context> contextProvider;

    public PhoneDialerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PhoneDialerFactory create(Provider<Context> contextProvider) {
        return new PhoneDialerFactory(contextProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static PhoneDialer newInstance(Context context) {
        return new PhoneDialer(context);
    }

    @Override
    public PhoneDialer get() {
        return newInstance(this.contextProvider.get());
    }
}
