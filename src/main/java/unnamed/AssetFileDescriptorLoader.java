/*
 * Opens a content URI read-only through a ContentResolver and returns the AssetFileDescriptor. It
 * implements the load, close and data-type hooks of UriDataFetcher, which receives the resolver
 * and URI at construction.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends UriDataFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public AssetFileDescriptor loadUri(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor can return null rather than throw, so a null result is turned
        // into FileNotFoundException, the same failure a missing file gives.
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    @Override
    public void close(AssetFileDescriptor assetFileDescriptor) throws IOException {
        // Closes a descriptor returned by loadUri; a null argument throws NullPointerException.
        assetFileDescriptor.close();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
