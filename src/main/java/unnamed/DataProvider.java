package unnamed;

import dagger.internal.Factory;

/**
 * Singleton factory. get builds a new CourierViewModel on every call instead of sharing one.
 */
public final class DataProvider implements Factory<CourierViewModel> {
    public static DataProvider getInstance() {
        return Holder.getInstance();
    }

    public static CourierViewModel create() {
        return new CourierViewModel();
    }

    @Override
    public CourierViewModel get() {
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
