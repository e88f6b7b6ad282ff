/*
 * Dagger factory that builds a new PreferencesProvider on each get(), using the Context taken from
 * contextProvider at that moment. The static newInstance builds one directly from a given Context.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextFactory3 implements Factory<PreferencesProvider> {

	public final Provider<Context> contextProvider;

	public ContextFactory3(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static ContextFactory3 create(Provider<Context> parameter) {
		return new ContextFactory3(parameter);
	}

	public static PreferencesProvider newInstance(Context context) {
		return new PreferencesProvider(context);
	}

	@Override
	public PreferencesProvider get() {
		return newInstance(contextProvider.get());
	}
}
