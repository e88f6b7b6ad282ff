package unnamed;

import dagger.internal.Factory;

/**
 * Provides the second weight barcode parser into the scanner's parser set; each get() builds a new one.
 */
public final class SecondaryRequestFactoryProvider implements Factory<RequestFactory> {
	public static final SecondaryRequestFactoryProvider INSTANCE = new SecondaryRequestFactoryProvider();

	public static SecondaryRequestFactoryProvider create() {
		return INSTANCE;
	}

	public static RequestFactory newInstance() {
		return new WeightBarcodeChecker();
	}

	@Override
	public RequestFactory get() {
		return newInstance();
	}
}
