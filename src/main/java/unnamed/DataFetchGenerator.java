/*
 * Contract for a fetch step that startNext tries to begin and cancel stops; FetcherCallback
 * reports ready data, a failure, or a reschedule request.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface DataFetchGenerator {
  boolean startNext();

  void cancel();

  public interface FetcherCallback {
    void onDataReady(CacheKey cacheKey, Object obj, DataFetcher2<?> dataFetcher2, DataSource dataSource, CacheKey cacheKey2);

    void onLoadFailed(CacheKey cacheKey, Exception exc, DataFetcher2<?> dataFetcher2, DataSource dataSource);

    void onReschedule();
  }
}
