package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * {@link DataFetcher2} that uses a {@link ContentResolver} and a content
 * {@link Uri} to load data.
 */
public abstract class UriDataFetcher<T> implements DataFetcher2<T> {
    /**
     * The last loaded result is kept so that cleanup() can release it.
     */
    public final Uri mUri;
    public final ContentResolver mContentResolver;
    public T mData;

    public UriDataFetcher(ContentResolver contentResolver, Uri uri) {
        mContentResolver = contentResolver;
        mUri = uri;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public  final void loadData(Priority priority, DataFetcher2.DataCallback<? super T> callback) {
        try {
            // Only FileNotFoundException is reported to the callback; unchecked exceptions from
            // loadUri propagate to the caller.
            mData = loadUri(mUri, mContentResolver);
        } catch (FileNotFoundException e) {
            // Logs only when debug logging is enabled for this tag.
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            // On failure mData is not overwritten, and onDataReady is never called.
            callback.onLoadFailed(e);
            return;
        }
        // Loading is synchronous, so the callback runs before loadData returns.
        callback.onDataReady(mData);
    }

    /**
     * Opens the content Uri and returns its contents.
     * @param uri Content Uri to open.
     * @param contentResolver Resolver to use for the provided Uri.
     * @return Contents of the given Uri.
     * @throws FileNotFoundException If the Uri cannot be opened.
     */
    public abstract T loadUri(Uri uri, ContentResolver contentResolver) throws
            FileNotFoundException;

    /**
     * Closes and releases the resources associated with the data type.
     * @param data Data to be closed and released.
     * @throws IOException If closing the data fails.
     */
    public abstract void release(T data) throws IOException;

    /**
     * {@inheritDoc}
     */
    @Override
    public void cleanup() {
        if(mData != null) {
            try {
                // Release errors are swallowed, so cleanup() never throws an IOException.
                release(mData);
            } catch (IOException e) {
                // Ignore
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataSource getDataSource() {
        // Reported as data loaded from the device itself.
        return DataSource.LOCAL;
    }
}
