/*
 * Opens an asset by path through the AssetManager and returns it as a ParcelFileDescriptor by
 * filling in AssetFetcher's hooks: loadData opens it, closeData hands it to close for release, and
 * getDataClass reports the type.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Fetches {@link android.os.ParcelFileDescriptor ParcelFileDescriptor}s for assets.
 */
public class AssetFileLoader extends AssetFetcher<ParcelFileDescriptor> {
  public AssetFileLoader(AssetManager assetManager, String path) {
    super(assetManager, path);
  }

  @Override public ParcelFileDescriptor loadData(AssetManager assetManager, String path) throws IOException {
    // Only the ParcelFileDescriptor inside the AssetFileDescriptor from openFd is kept, so
    // releasing it goes through closeData.
    return assetManager.openFd(path).getParcelFileDescriptor();
  }

  public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  @Override public void closeData(ParcelFileDescriptor data) throws IOException {
    close(data);
  }

  @Override public Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }
}
