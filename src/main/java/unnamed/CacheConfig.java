/*
 * Defines cache limits through an abstract builder, plus a shared default instance built once when
 * the class loads.
 */
package unnamed;

/** Size, count and age limits for a cache. */
public abstract class CacheConfig {

  public static final CacheConfig DEFAULT;

  static {
    // The setters' return values are discarded, so this block relies on each setter updating this
    // same builder.
    Builder builder = newBuilder();
    // 10mb
    builder.setMaxSizeBytes(10 * 1024 * 1024);
    // 200 records in a batch.
    builder.setWriteBatchSize(200);
    builder.setMaxEntries(10000);
    // 7 days
    builder.setMaxAgeMillis(7 * 24 * 60 * 60 * 1000L);
    DEFAULT = builder.build();
  }

  public static Builder newBuilder() {
    return new DefaultCacheConfig.Builder();
  }

  public abstract int getWriteBatchSize();

  public abstract long getMaxSizeBytes();

  public abstract int getMaxEntries();

  public abstract long getMaxAgeMillis();

  public abstract static class Builder {

    public abstract Builder setMaxEntries(int maxEntries);

    public abstract Builder setMaxAgeMillis(long maxAgeMillis);

    public abstract CacheConfig build();

    public abstract Builder setWriteBatchSize(int writeBatchSize);

    public abstract Builder setMaxSizeBytes(long maxSizeBytes);
  }
}
