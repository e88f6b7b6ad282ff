/*
 * BaseDiskCache variant whose output streams gzip-compress everything written to the cache file.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipDiskCache extends BaseDiskCache {
	public GzipDiskCache(Context context, File cacheDir, String accessToken, String _extension) throws IOException {
		super(context, cacheDir, accessToken, _extension);
	}

    @Override
    public OutputStream createOutputStream(File imageFile) throws IOException {
        // The FileOutputStream truncates any existing file, and closing the returned stream writes
        // the gzip trailer and closes the file.
        return new GZIPOutputStream(new FileOutputStream(imageFile));
    }
}
