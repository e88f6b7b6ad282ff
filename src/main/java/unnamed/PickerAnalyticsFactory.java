package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PickerAnalytics (support page and its event) on every get().
 */
public final class PickerAnalyticsFactory implements Factory<PickerAnalytics> {
    public final Provider<Context> contextProvider;

    public PickerAnalyticsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PickerAnalyticsFactory create(Provider<Context> contextProvider) {
        return new PickerAnalyticsFactory(contextProvider);
    }

    /**
     * Arguments go to the constructor in its parameter order.
     */
    public static PickerAnalytics newInstance(Context context) {
        return new PickerAnalytics(context);
    }

    @Override
    public PickerAnalytics get() {
        return newInstance(this.contextProvider.get());
    }
}
