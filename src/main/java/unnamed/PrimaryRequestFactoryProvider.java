package unnamed;

import dagger.internal.Factory;

/**
 * Provides the EAN-13 weight barcode parser into the scanner's parser set; each get() builds a new one.
 */
public final class PrimaryRequestFactoryProvider implements Factory<RequestFactory> {
	public static final PrimaryRequestFactoryProvider INSTANCE = new PrimaryRequestFactoryProvider();

	public static PrimaryRequestFactoryProvider create() {
		return INSTANCE;
	}

	public static RequestFactory newInstance() {
		return new Ean13WeightBarcodeMatcher();
	}

	@Override
	public RequestFactory get() {
		return newInstance();
	}
}
