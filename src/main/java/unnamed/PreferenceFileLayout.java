/*
 * Sets up the per-name preference directories under <filesDir>/preferences/<name>/: values, backup
 * and lock. Each one is created when the object is constructed and is exposed through the
 * PreferenceDirectories getters.
 */
package unnamed;

import com.dalritia.binaryprefs.exception.FileOperationException;

import java.io.File;

public final class PreferenceFileLayout implements PreferenceDirectories {

    public final File valuesFile;
    public final File backupFile;
    public final File lockFile;

    /**
     * Construction fails with FileOperationException if a directory can't be created. Directories
     * are made in the order values, backup, lock, so earlier ones may already exist when a later
     * one fails.
     */
    public PreferenceFileLayout(String name, File filesDir) {
        this.valuesFile = ensureDirectory(filesDir, name, "values");
        this.backupFile = ensureDirectory(filesDir, name, "backup");
        this.lockFile = ensureDirectory(filesDir, name, "lock");
    }

    /**
     * Only builds the path and touches no disk. For example, name "user" with suffix "lock" gives
     * <filesDir>/preferences/user/lock.
     */
    public File buildPath(File filesDir, String name, String suffix) {
        File preferencesDir = new File(filesDir, "preferences");
        File nameDir = new File(preferencesDir, name);
        return new File(nameDir, suffix);
    }

    public File ensureDirectory(File filesDir, String name, String suffix) {
        File file = buildPath(filesDir, name, suffix);
        if (!file.exists()) {
            // mkdirs also creates any missing parents, such as preferences/<name>. A false return
            // means the path still isn't there, and that case throws.
            boolean isDirectoriesCreated = file.mkdirs();
            if (!isDirectoriesCreated) {
                throw new FileOperationException(String.format("Can't create preferences directory in %s", file.getAbsolutePath()));
            }
        }
        return file;
    }

    @Override
    public File getBackupDirectory() {
        return backupFile;
    }

    @Override
    public File getLockDirectory() {
        return lockFile;
    }

    @Override
    public File getValuesDirectory() {
        return valuesFile;
    }
}
