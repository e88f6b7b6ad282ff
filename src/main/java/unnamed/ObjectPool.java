/*
 * Reuse pool: acquire returns a queued instance or a new one from create, and release queues
 * instances only while fewer than 20 are held.
 */
package unnamed;

import java.util.Queue;

public abstract class ObjectPool<T extends PooledObject> {
    public final Queue<T> pool = QueueFactory.createQueue(20);

    public void release(T instance) {
        if (pool.size() < 20) {
            pool.offer(instance);
        }
    }

    public abstract T create();

    public T acquire() {
        T instance = pool.poll();
        return instance == null ? create() : instance;
    }
}
