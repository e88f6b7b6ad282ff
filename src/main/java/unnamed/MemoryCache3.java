/*
 * In-memory cache of resources keyed by CacheKey, with a listener notified when a resource is
 * removed.
 */
package unnamed;

public interface MemoryCache3 {
    Resource<?> put(CacheKey cacheKey, Resource<?> resource);

    Resource<?> remove(CacheKey cacheKey);

    void clear();

    void setResourceRemovedListener(ResourceRemovedListener resourceRemovedListener);

    void trimMemory(int i);

    public interface ResourceRemovedListener {
        public void onResourceRemoved(Resource<?> resource);
    }
}
