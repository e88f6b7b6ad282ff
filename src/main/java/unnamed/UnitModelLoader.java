/*
 * Glide model loader whose data is the model itself: buildLoadData keys the load by an ObjectKey
 * of the model and returns a fetcher that hands the same object straight to the callback as a
 * local source. handles accepts every model, and the shared loader and factory singletons are cast
 * to any type parameter.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * A model loader that hands back the given model unchanged as its data.
 */
public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

    public static class UnitModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final UnitModelLoaderFactory<?> INSTANCE = new UnitModelLoaderFactory<>();

        @SuppressWarnings("unchecked")
        public static <T> UnitModelLoaderFactory<T> getInstance() {
            // One instance serves every type parameter because the factory keeps no per-type
            // state.
            return (UnitModelLoaderFactory<T>) INSTANCE;
        }

        @Deprecated
        public UnitModelLoaderFactory() { }

        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            // multiFactory is ignored; the shared loader is returned.
            return UnitModelLoader.getInstance();
        }
    }

    public static class UnitFetcher<Model> implements DataFetcher2<Model> {
        public final Model model;

        public UnitFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataFetcher2.DataCallback<? super Model> callback) {
            // Delivers on the calling thread at once, since there is nothing to load; this is why
            // cleanup and cancel have no work.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<Model> getDataClass() {
            // Uses the runtime class of the given model, so a subclass instance reports the
            // subclass.
            return (Class<Model>) model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    /**
     * Public static method to get an instance of the unit model loader.
     *
     * @return Instance of the unit model loader.
     */
    @SuppressWarnings("unchecked")
    public static <T> UnitModelLoader<T> getInstance() {
        return (UnitModelLoader<T>) INSTANCE;
    }

    @Deprecated
    public UnitModelLoader() { }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height,
                                               Options2 options) {
        // Width, height and options are ignored; the cache key depends only on the model.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new UnitFetcher<>(model));
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }
}
