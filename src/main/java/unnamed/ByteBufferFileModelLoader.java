/*
 * Glide loader that turns a File into a ByteBuffer: the factory hands out a new loader,
 * buildLoadData pairs a cache key built from the file with a fetcher, and Glide later calls the
 * fetcher's loadData, which reads the file and reports either the buffer or the IOException
 * through the callback.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A model loader that loads {@link ByteBuffer}s from {@link File}s.
 */
public class ByteBufferFileModelLoader implements ModelLoader<File, ByteBuffer> {
    /**
     * The default factory for {@link ByteBufferFileModelLoader}s.
     */
    public static class ByteBufferFileLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {

        @Override
        public ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteBufferFileModelLoader();
        }

    }

    @Override
    public ModelLoader.LoadData<ByteBuffer> buildLoadData(File file, int width, int height, Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(file), new ByteBufferFileFetcher(file));
    }

    @Override
    public boolean handles(File file) {
        // Claims every file without looking at it, so any problem with the file shows up only when
        // the fetcher reads it.
        return true;
    }

    public static final class ByteBufferFileFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public ByteBufferFileFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super ByteBuffer> callback) {
            ByteBuffer result;
            try {
                result = ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                // Logging depends on the tag's debug level, but the failure reaches the callback
                // either way.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
                // Returning here keeps onDataReady from also firing, so each load ends in exactly
                // one callback.
                return;
            }

            callback.onDataReady(result);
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
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
