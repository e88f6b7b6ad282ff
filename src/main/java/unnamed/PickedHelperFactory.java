package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PickedHelper (the picked tab texts) on every get().
 */
public final class PickedHelperFactory implements Factory<PickedHelper> {
    public final Provider<Context> contextProvider;

    public PickedHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PickedHelperFactory create(Provider<Context> contextProvider) {
        return new PickedHelperFactory(contextProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static PickedHelper newInstance(Context context) {
        return new PickedHelper(context);
    }

    @Override
    public PickedHelper get() {
        return newInstance(this.contextProvider.get());
    }
}
