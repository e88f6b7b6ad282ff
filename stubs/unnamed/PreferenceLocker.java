// Stand-in for binaryprefs (not served): the read/write lock and the file lock of one preferences name.
package unnamed;

import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PreferenceLocker implements LockProvider {

    public final ReadWriteLock readWriteLock;
    /**
     * A per-name ReentrantLock excludes only threads of this process, while the library's process
     * lock locks a file, excluding other processes too.
     */
    public final Lock fileLock;
    public final PreferenceDirectories directories;

    public PreferenceLocker(String name, PreferenceDirectories directories, Map<String, ReadWriteLock> readWriteLocks, Map<String, Lock> locks) {
        this.directories = directories;
        synchronized (readWriteLocks) {
            if (!readWriteLocks.containsKey(name)) {
                readWriteLocks.put(name, new ReentrantReadWriteLock());
            }
            this.readWriteLock = readWriteLocks.get(name);
        }
        synchronized (locks) {
            if (!locks.containsKey(name)) {
                locks.put(name, new ReentrantLock());
            }
            this.fileLock = locks.get(name);
        }
    }

    @Override
    public Lock getReadLock() {
        return readWriteLock.readLock();
    }

    @Override
    public Lock getWriteLock() {
        return readWriteLock.writeLock();
    }

    @Override
    public Lock getFileLock() {
        return fileLock;
    }
}
