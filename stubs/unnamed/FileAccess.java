// Stand-in for binaryprefs (not served): one file a key in the values directory, written through a backup copy.
package unnamed;

import com.dalritia.binaryprefs.exception.FileOperationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public final class FileAccess implements ByteStore {

    public final PreferenceDirectories directories;

    public FileAccess(PreferenceDirectories directories) {
        this.directories = directories;
    }

    @Override
    public byte[] get(String key) {
        File file = new File(directories.getValuesDirectory(), key);
        File backup = new File(directories.getBackupDirectory(), key);
        // A backup left by an interrupted write holds the last complete value.
        if (backup.exists()) {
            file = backup;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new FileOperationException(e);
        }
    }

    @Override
    public void put(String key, byte[] bytes) {
        File file = new File(directories.getValuesDirectory(), key);
        File backup = new File(directories.getBackupDirectory(), key);
        try {
            try (FileOutputStream out = new FileOutputStream(backup)) {
                out.write(bytes);
                out.getFD().sync();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
                out.getFD().sync();
            }
            backup.delete();
        } catch (IOException e) {
            throw new FileOperationException(e);
        }
    }

    @Override
    public String[] keys() {
        String[] names = directories.getValuesDirectory().list();
        return names == null ? new String[0] : names;
    }

    @Override
    public void remove(String key) {
        new File(directories.getValuesDirectory(), key).delete();
        new File(directories.getBackupDirectory(), key).delete();
    }
}
