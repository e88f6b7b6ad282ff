/*
 * Supplies an install identifier that is read once through Fabric's CommonUtils and cached. When
 * that value is null, it asks an optional fallback provider of the same interface.
 */
package unnamed;

import android.content.Context;

import io.fabric.sdk.android.services.common.CommonUtils;

public class InstallIdProvider implements ov {

    public final Context context;

    public final ov fallbackProvider;

    public boolean loaded = false;

    public String cachedValue;

    public InstallIdProvider(Context context, ov fallbackProvider) {
        this.context = context;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public String a() {
        // The loaded flag limits the lookup to one call even when it yields null. A null result
        // then goes to the fallback on every call.
        if (!loaded) {
            cachedValue = CommonUtils.o(context);
            loaded = true;
        }

        if (cachedValue != null) {
            return cachedValue;
        }

        // With no fallback provider, the result is null.
        return fallbackProvider != null ? fallbackProvider.a() : null;
    }
}
