// Stand-in for binaryprefs (not served): the values of one preferences name as files, keys and bytes transformed.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class FileStorage implements DiskCache {

    public final ByteStore access;
    public final LockProvider locker;
    public final KeyTransformer keyTransformer;
    public final ByteCipher cipher;

    public FileStorage(ByteStore access, LockProvider locker, KeyTransformer keyTransformer, ByteCipher cipher) {
        this.access = access;
        this.locker = locker;
        this.keyTransformer = keyTransformer;
        this.cipher = cipher;
    }

    @Override
    public Set<String> getKeys() {
        Set<String> keys = new HashSet<>();
        for (String name : access.keys()) {
            keys.add(keyTransformer.untransform(name));
        }
        return keys;
    }

    @Override
    public DiskValue load(String key) {
        byte[] bytes = access.get(keyTransformer.transform(key));
        return new DiskValue(key, cipher.decrypt(bytes));
    }

    @Override
    public void save(String key, byte[] bytes) {
        access.put(keyTransformer.transform(key), cipher.encrypt(bytes));
    }

    @Override
    public void delete(String key) {
        access.remove(keyTransformer.transform(key));
    }

    @Override
    public void lock() {
        locker.getFileLock().lock();
    }

    @Override
    public void unlock() {
        locker.getFileLock().unlock();
    }
}
