package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new ScannerNavigator (the vibration of the scanner screens) from whatever
 * context the provider returns at that moment.
 */
public final class ContextFactory4 implements Factory<ScannerNavigator> {

	public final Provider<Context> contextProvider;

	public ContextFactory4(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static ContextFactory4 create(Provider<Context> parameter) {
		return new ContextFactory4(parameter);
	}

	public static ScannerNavigator newInstance(Context context) {
		return new ScannerNavigator(context);
	}

	@Override
	public ScannerNavigator get() {
		return newInstance(contextProvider.get());
	}
}
