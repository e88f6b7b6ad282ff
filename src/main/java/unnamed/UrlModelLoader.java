package unnamed;

import java.io.InputStream;
import java.net.URL;

/**
 * A {@link ModelLoader} for translating {@link java.net.URL java.net.URLs}
 * to {@link java.io.InputStream java.io.InputStreams} using another model loader that translates
 * {@link GlideUrl GlideUrls} to {@link java.io.InputStream java.io.InputStreams}.
 */
public class UrlModelLoader implements ModelLoader<URL, InputStream> {

    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // URL loading follows whichever loader the multi-factory supplies for GlideUrl to
            // InputStream.
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

    }

    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.delegate = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        // Wraps the URL as a GlideUrl and passes size and options through unchanged.
        return delegate.buildLoadData(new GlideUrl(model), width, height, options);
    }

    /**
     * Accepts every URL without asking the delegate whether it can load it.
     */
    @Override
    public boolean handles(URL url) {
        return true;
    }
}
