package unnamed;

import dagger.internal.Factory;

/**
 * Provides a new orders list preparer on every get().
 */
public final class ListOrderManager_Factory implements Factory<ListOrderManager> {

    @Override
    public ListOrderManager get() {
        return newInstance();
    }

    public static ListOrderManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ListOrderManager newInstance() {
        return new ListOrderManager();
    }

    private static final class InstanceHolder {
        private static final ListOrderManager_Factory INSTANCE = new ListOrderManager_Factory();
    }
}
