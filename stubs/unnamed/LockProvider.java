// Stand-in for binaryprefs (not served): the locks of one preferences name.
package unnamed;

import java.util.concurrent.locks.Lock;

public interface LockProvider {

    Lock getReadLock();

    Lock getWriteLock();

    /**
     * Guards the files of this name.
     */
    Lock getFileLock();
}
