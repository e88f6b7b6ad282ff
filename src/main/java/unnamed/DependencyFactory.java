/*
 * Dagger factory that builds a new Repository2 on each get(), using the DistanceCalculator taken
 * from delegateProvider at that moment. The static newInstance builds one directly from a given
 * calculator.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyFactory implements Factory<Repository2> {

	public final Provider<DistanceCalculator> delegateProvider;

	public DependencyFactory(Provider<DistanceCalculator> delegate) {
		delegateProvider = delegate;
	}

	public static DependencyFactory create(Provider<DistanceCalculator> delegate) {
		return new DependencyFactory(delegate);
	}

	public static Repository2 newInstance(DistanceCalculator delegate) {
		return new Repository2(delegate);
	}

	@Override
	public Repository2 get() {
		return newInstance(delegateProvider.get());
	}
}
