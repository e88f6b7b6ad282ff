/*
 * Adapts string models to a loader that takes Uris: buildLoadData parses the string into a Uri and
 * passes it on when the wrapped loader accepts it. Each of the three nested factories builds one
 * over the registry's Uri loader for its data type: an asset file descriptor, a parcel file
 * descriptor or an input stream.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class FileUriLoader<Data> implements ModelDataLoader<String, Data> {

    public final ModelDataLoader<Uri, Data> uriLoader;

    public FileUriLoader(ModelDataLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public ModelDataLoader.LoadData<Data> buildLoadData(String model, int width, int height, Options options) {
        Uri uri = FileUriLoader.parseUri(model);
        ModelDataLoader.LoadData<Data> loadData;
        // A string that cannot become a Uri, or one the wrapped loader rejects, yields null, even
        // though handles accepts every string.
        if (uri != null && this.uriLoader.handles(uri)) {
            loadData = this.uriLoader.buildLoadData(uri, width, height, options);
        } else {
            loadData = null;
        }

        return loadData;
    }

    @Override
    public boolean handles(String model) {
        return true;
    }

    public static Uri parseUri(String path) {
        Uri uri;
        // Null or empty input gives null.
        if (TextUtils.isEmpty(path)) {
            uri  = null;
        } else {
            Uri parsed;
            // A string whose first character has code 47 goes straight to a file Uri without
            // parsing.
            if (path.charAt(0) == 47) {
                uri = FileUriLoader.fileToUri(path);
            } else {
                parsed = Uri.parse(path);
                if (parsed.getScheme() == null) {
                    uri = FileUriLoader.fileToUri(path);
                } else {
                    uri = parsed;
                }
            }

        }
        return uri;
    }

    public static Uri fileToUri(String path) {
        return Uri.fromFile(new File(path));
    }

    public static final class AssetFileDescriptorFactory implements ModelDataLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelDataLoader<String, AssetFileDescriptor> build(LoaderRegistry registry) {
            return new FileUriLoader<>(registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelDataLoaderFactory<String, ParcelFileDescriptor> {

        @Override
        public ModelDataLoader<String, ParcelFileDescriptor> build(LoaderRegistry registry) {
            return new FileUriLoader<>(registry.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class StreamFactory implements ModelDataLoaderFactory<String, InputStream> {

        @Override
        public ModelDataLoader<String, InputStream> build(LoaderRegistry registry) {
            return new FileUriLoader<>(registry.build(Uri.class, InputStream.class));
        }
    }
}
