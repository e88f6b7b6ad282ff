/*
 * Dependency-free Dagger-style factory: create always returns the one shared factory kept in
 * InstanceHolder, while get and newInstance build a new RackModelMapper on every call.
 */
package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.pack.RackModelMapper;
import dagger.internal.Factory;

public final class RackModelMapperProvider implements Factory<RackModelMapper> {
    @Override
    public RackModelMapper get() {
        return newInstance();
    }

    public static RackModelMapperProvider create() {
        return InstanceHolder.getInstance();
    }

    public static RackModelMapper newInstance() {
        return new RackModelMapper();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used.
         */
        public static final RackModelMapperProvider INSTANCE = new RackModelMapperProvider();

        public static RackModelMapperProvider getInstance() {
            return INSTANCE;
        }
    }
}
