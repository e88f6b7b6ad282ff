/*
 * Builds an AnalyticsFilesManager from a new file store, an app files manager and a disk cache in
 * the directory supplied by FilesDirProvider. It must run off the main thread; a call on the main
 * looper fails before any object is created.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

public class FilesManagerProvider {
    public final Context context;
    public final FilesDirProvider directoryProvider;

    public FilesManagerProvider(Context context, FilesDirProvider directoryProvider) {
        this.context = context;
        this.directoryProvider = directoryProvider;
    }

    public AnalyticsFilesManager createFilesManager() throws IOException {
        // The check compares the current thread's looper with the main one, so a thread without a
        // looper passes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("AnswersFilesManagerProvider cannot be called on the main thread");
        }

        final AnalyticsFileStore fileStore = new AnalyticsFileStore();
        final AppFilesManager appFilesManager = new AppFilesManager();
        final File filesDir = directoryProvider.getFilesDir();
        // The cache uses two fixed names in the files directory: one for the file that collects
        // analytics and one for the files waiting to be sent.
        final GzipDiskCache gzipDiskCache = new GzipDiskCache(
                context,
                filesDir,
                "session_analytics.tap",
                "session_analytics_to_send"
        );

        return new AnalyticsFilesManager(
                context,
                fileStore,
                appFilesManager,
                gzipDiskCache
        );
    }
}
