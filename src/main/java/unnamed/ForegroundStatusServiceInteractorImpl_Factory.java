/*
 * Dagger factory with no dependencies. One shared instance in the nested holder produces the
 * interactor from ForegroundStatusServiceProvider.createInteractor() on each get(), and a null
 * result is rejected.
 */
package unnamed;

import ru.mimezo.courier.interactors.ForegroundStatusServiceInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForegroundStatusServiceInteractorImpl_Factory implements Factory<ForegroundStatusServiceInteractorImpl> {
    @Override
    public ForegroundStatusServiceInteractorImpl get() {
        return provideForegroundStatusServiceInteractor();
    }

    public static ForegroundStatusServiceInteractorImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ForegroundStatusServiceInteractorImpl provideForegroundStatusServiceInteractor() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the
        // provider method returns null.
        return Preconditions.checkNotNull(ForegroundStatusServiceProvider.createInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The JVM initializes this nested class only when create() first uses it, so the singleton is
     * built on demand.
     */
    public static final class InstanceHolder {
        public static final ForegroundStatusServiceInteractorImpl_Factory INSTANCE = new ForegroundStatusServiceInteractorImpl_Factory();

        public static ForegroundStatusServiceInteractorImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
