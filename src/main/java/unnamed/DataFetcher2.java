/*
 * Declares a fetcher contract: loadData delivers data of type T, or an exception, to a
 * DataCallback, while getDataClass and getDataSource describe that data.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher2<T> {
   void loadData(Priority priority, DataCallback<? super T> callback);

   void cleanup();

   void cancel();

   Class<T> getDataClass();

   DataSource getDataSource();

   public interface DataCallback<T> {
      void onDataReady(T data);

      void onLoadFailed(Exception e);
   }
}
