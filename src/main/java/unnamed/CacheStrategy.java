/*
 * Answers four questions for a load: whether fetched data may be written to the disk cache,
 * whether a decoded resource may be, and whether cached resources or cached data may be decoded.
 * The public constants DATA, NONE and AUTOMATIC each fix one set of answers.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {
  // created without being kept in a field
  static {
    new CacheStrategy() {
      @Override
      public boolean isDataCacheable(DataSource source) {
        return source == DataSource.REMOTE;
      }

      @Override
      public boolean isResourceCacheable(boolean alternate, DataSource source, EncodeStrategy strategy) {
        return source != DataSource.RESOURCE_DISK_CACHE && source != DataSource.MEMORY_CACHE;
      }

      @Override
      public boolean decodesCachedResource() {
        return true;
      }

      @Override
      public boolean decodesCachedData() {
        return true;
      }
    };
  }
  public static final CacheStrategy DATA = new CacheStrategy() {
    @Override
    public boolean isDataCacheable(DataSource source) {
      // Caches data from any source except the data disk cache and the memory cache, which already
      // hold it; decoded resources are not cached under this strategy.
      return source != DataSource.DATA_DISK_CACHE && source != DataSource.MEMORY_CACHE;
    }

    @Override
    public boolean isResourceCacheable(boolean alternate, DataSource source, EncodeStrategy strategy) {
      return false;
    }

    @Override
    public boolean decodesCachedResource() {
      return false;
    }

    @Override
    public boolean decodesCachedData() {
      return true;
    }
  };
  /**
   * Every answer is false, so nothing is written to the disk cache and nothing cached is decoded.
   */
  public static final CacheStrategy NONE = new CacheStrategy() {
    @Override
    public boolean isDataCacheable(DataSource source) {
      return false;
    }

    @Override
    public boolean isResourceCacheable(boolean alternate, DataSource source, EncodeStrategy strategy) {
      return false;
    }

    @Override
    public boolean decodesCachedResource() {
      return false;
    }

    @Override
    public boolean decodesCachedData() {
      return false;
    }
  };
  // created without being kept in a field
  static {
    new CacheStrategy() {
      @Override
      public boolean isDataCacheable(DataSource source) {
        return false;
      }

      @Override
      public boolean isResourceCacheable(boolean alternate, DataSource source, EncodeStrategy strategy) {
        return (source != DataSource.RESOURCE_DISK_CACHE && source != DataSource.MEMORY_CACHE);
      }

      @Override
      public boolean decodesCachedResource() {
        return false;
      }

      @Override
      public boolean decodesCachedData() {
        return true;
      }
    };
  }
  public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
    @Override
    public boolean isDataCacheable(DataSource source) {
      // Only data fetched from a remote source is written to the data cache.
      return source == DataSource.REMOTE;
    }

    @Override
    public boolean isResourceCacheable(boolean alternate, DataSource source, EncodeStrategy strategy) {
      // && binds tighter than ||, so this reads as (alternate and from the data disk cache, or
      // from a local source) and transformed. For example, LOCAL with TRANSFORMED gives true,
      // while DATA_DISK_CACHE with alternate false gives false.
      return (alternate && source == DataSource.DATA_DISK_CACHE || source == DataSource.LOCAL) && strategy == EncodeStrategy.TRANSFORMED;
    }

    @Override
    public boolean decodesCachedResource() {
      return true;
    }

    @Override
    public boolean decodesCachedData() {
      return true;
    }
  };

  public abstract boolean isDataCacheable(DataSource source);

  /**
   * alternate matters only to strategies such as AUTOMATIC, which treat data from the data disk
   * cache differently when it is set.
   */
  public abstract boolean isResourceCacheable(boolean alternate, DataSource dataSource, EncodeStrategy encodeStrategy);

  public abstract boolean decodesCachedResource();

  public abstract boolean decodesCachedData();
}
