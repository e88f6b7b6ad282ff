/*
 * Glide model loader that accepts Uri models with an http or https scheme and delegates the actual
 * loading to a GlideUrl loader, which the factory obtains from the multi-model factory.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader implements ModelLoader<Uri, InputStream> {
    /**
     * Lookup is an exact, case-sensitive match, so a scheme such as HTTPS in capitals, or a Uri
     * with a null scheme, is not handled.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    public UriLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean handles(Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // The Uri is passed on in its full string form, so the whole URL, including any query,
        // reaches the delegate unchanged.
        return this.urlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }
}
