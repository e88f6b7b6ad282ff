/*
 * Loads one asset synchronously through a subclass's opener and passes the result, or the
 * IOException, to the callback. The opened value stays in data so that cleanup can close it later.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetFetcher<T> implements DataFetcher2<T> {
  public final String assetPath;
  public final AssetManager assetManager;
  public T data;

  public AssetFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  public abstract T loadData(AssetManager assetManager, String path) throws IOException;

  public abstract void closeData(T data) throws IOException;

  @Override
  public void loadData(Priority priority, DataFetcher2.DataCallback<? super T> callback) {
    try {
      data = loadData(assetManager, assetPath);
      callback.onDataReady(data);
    } catch (IOException e) {
      // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for this
      // tag.
      if (Log.isLoggable("AssetPathFetcher", 3)) {
        Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
      }

      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cleanup() {
    // data is still null if loading failed or never ran, so there is nothing to close.
    if (data == null) {
      return;
    }
    try {
      closeData(data);
    } catch (IOException ignored) {
      // Ignored.
    }
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }
}
