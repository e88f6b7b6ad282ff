/*
 * Size-bounded LRU memory cache of resources that measures each entry by the resource's own size,
 * tells an optional listener about evicted resources, and shrinks on memory-trim signals.
 */
package unnamed;

import android.annotation.SuppressLint;

public class ResourceLruCache extends BoundedLruCache<CacheKey, Resource<?>> implements MemoryCache3 {
    public MemoryCache3.ResourceRemovedListener resourceRemovedListener;

    public ResourceLruCache(long size) {
        super(size);
    }

    @Override
    public void onItemEvicted(CacheKey key, Resource<?> resource) {
        MemoryCache3.ResourceRemovedListener listener = this.resourceRemovedListener;
        // Evictions happen without notice until a listener is set.
        if (listener != null && resource != null) {
            listener.onResourceRemoved(resource);
        }

    }

    @Override
    public Resource get(CacheKey key) {
        return (Resource)super.get(key);
    }

    @Override
    public void setResourceRemovedListener(MemoryCache3.ResourceRemovedListener listener) {
        this.resourceRemovedListener = listener;
    }

    @Override
    public int getSize(Resource<?> resource) {
        return resource == null ? super.getSize(null) : resource.getSize();
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void trimMemory(int level) {
        // Level 40 or higher empties the cache, and 20 or higher, or exactly 15, halves it, so a
        // current size of 1000 trims to 500; other levels change nothing.
        if (level >= 40) {
            this.clear();
        } else if (level >= 20 || level == 15) {
            this.trimToSize(this.getCurrentSize() / 2L);
        }

    }
}
