/*
 * Crashlytics report backed by one directory: the directory name is the file name and its contents
 * are the report files. Identifier, single file and headers are null. remove deletes each
 * contained file and then the directory.
 */
package unnamed;

import com.crashlytics.android.core.Report;

import java.io.File;
import java.util.Map;

public class NativeCrashReport implements Report {

  public final File directory;

  public NativeCrashReport(File directory) {
    this.directory = directory;
  }

  @Override
  public String getIdentifier() {
    return null;
  }

  @Override
  public String getFileName() {
    return directory.getName();
  }

  @Override
  public File[] getFiles() {
    return directory.listFiles();
  }

  @Override
  public File getFile() {
    return null;
  }

  @Override
  public Type getType() {
    return Type.NATIVE;
  }

  @Override
  public Map<String, String> getCustomHeaders() {
    return null;
  }

  @Override
  public void remove() {
    for (File file : getFiles()) {
      Logger2.getLogger().d("CrashlyticsCore", "Removing native report file at " + file.getPath());
      file.delete();
    }

    Logger2.getLogger().d("CrashlyticsCore", "Removing native report directory at " + this.directory);
    // The directory is deleted last because File.delete fails on a non-empty directory.
    this.directory.delete();
  }
}
