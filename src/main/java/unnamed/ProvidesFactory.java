package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A Dagger factory for MainDependency1. Each get() call asks the module for a fresh value, with no
 * caching in this class.
 */
public final class ProvidesFactory implements Factory<MainDependency1> {
    public final ProvidesModule provider;

    public ProvidesFactory(ProvidesModule module) {
        this.provider = module;
    }

    public static ProvidesFactory create(ProvidesModule module) {
        return new ProvidesFactory(module);
    }

    public static MainDependency1 provideInstance(ProvidesModule module) {
        MainDependency1 instance = module.provideMainDependency();
        // If the module returns null, this check throws with the given message instead of
        // returning null.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public MainDependency1 get() {
        return provideInstance(this.provider);
    }
}
