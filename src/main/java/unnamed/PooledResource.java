/*
 * Wraps a resource in a pooled holder that delays releasing it while locked. obtain takes a holder
 * from a shared pool and locks it; release marks the holder and frees the resource at once only
 * when it is unlocked; unlock completes a release that was requested earlier. Once the resource is
 * freed, the holder drops it and goes back to the pool.
 */
package unnamed;

public final class PooledResource<Z> implements Resource<Z>, ResourcePools.Poolable {
    /**
     * Shared pool created with 20 as its size argument and a factory for empty holders.
     */
    public static final ObjectPool<PooledResource<?>> POOL = ResourcePools.threadSafe(20, new ResourcePools.Factory<PooledResource<?>>() {
        @Override
        public PooledResource<?> create() {
            return new PooledResource<>();
        }
    });
    public final RecycleStateVerifier stateVerifier = RecycleStateVerifier.newInstance();
    public Resource<Z> resource;
    public boolean locked;
    public boolean recycled;

    public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
        PooledResource result = (PooledResource)POOL.acquire();
        Preconditions2.checkNotNull(result);
        result.init(resource);
        return result;
    }

    public final void init(Resource<Z> resource) {
        this.recycled = false;
        this.locked = true;
        this.resource = resource;
    }

    @Override
    public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    public final void recycle() {
        this.resource = null;
        POOL.release(this);
    }

    public synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        // Unlocking twice without a new obtain throws; obtain resets locked to true.
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        } else {
            this.locked = false;
            if (this.recycled) {
                this.release();
            }

        }
    }

    @Override
    public Z get() {
        return this.resource.get();
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public synchronized void release() {
        this.stateVerifier.throwIfRecycled();
        this.recycled = true;
        // While the holder is locked, only the recycled flag is set, and unlock performs the
        // release later.
        if (!this.locked) {
            this.resource.release();
            this.recycle();
        }

    }

    @Override
    public RecycleStateVerifier getVerifier() {
        return this.stateVerifier;
    }
}
