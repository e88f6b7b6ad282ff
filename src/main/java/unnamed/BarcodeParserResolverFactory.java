/*
 * Dagger factory for BarcodeParserResolver: get reads the parser set from its provider and builds
 * a new resolver on each call. create and newInstance let generated code build the factory or the
 * resolver directly.
 */
package unnamed;

import java.util.Set;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BarcodeParserResolver over the set of weight barcode parsers.
 */
public final class BarcodeParserResolverFactory implements Factory<BarcodeParserResolver> {

	public final Provider<Set<RequestFactory>> parsersProvider;

	public BarcodeParserResolverFactory(Provider<Set<RequestFactory>> parsersProvider) {
		this.parsersProvider = parsersProvider;
	}

	public static BarcodeParserResolverFactory create(Provider<Set<RequestFactory>> parsersProvider) {
		return new BarcodeParserResolverFactory(parsersProvider);
	}

	public static BarcodeParserResolver newInstance(Set<RequestFactory> parsers) {
		return new BarcodeParserResolver(parsers);
	}

	@Override
	public BarcodeParserResolver get() {
		// Nothing is cached here: each get asks the provider again, so scoping is up to the
		// component.
		return newInstance(parsersProvider.get());
	}
}
