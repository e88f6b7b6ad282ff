package unnamed;

import dagger.internal.Factory;

/**
 * Singleton factory. get builds a new ListOrderManager on every call instead of sharing one.
 */
public final class DataProvider implements Factory<ListOrderManager> {
    public static DataProvider getInstance() {
        return Holder.getInstance();
    }

    public static ListOrderManager create() {
        return new ListOrderManager();
    }

    @Override
    public ListOrderManager get() {
        return create();
    }

    /**
     * The holder class delays creating the instance until getInstance is first called.
     */
    public static final class Holder {
        public static final DataProvider instance = new DataProvider();

        public static DataProvider getInstance() {
            return instance;
        }
    }
}
