/*
 * Holds one crash session's report for the Crashlytics Report interface: an identifier and its
 * files, with the first file treated as the primary one. Headers start empty and are exposed
 * read-only, and remove() deletes every file.
 */
package unnamed;

import com.crashlytics.android.core.Report;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CrashReport implements Report {
  public final File[] files;
  public final Map<String, String> customHeaders;
  public final String identifier;

  public CrashReport(String sessionId, File[] files) {
    this.files = files;
    this.customHeaders = new HashMap<>(ReportDefaults.INITIAL_CAPACITY);
    this.identifier = sessionId;
  }

  @Override
  public Map<String, String> getCustomHeaders() {
    // Callers get a read-only view, so headers can only change through the field itself.
    return Collections.unmodifiableMap(this.customHeaders);
  }

  @Override
  public String getIdentifier() {
    return this.identifier;
  }

  @Override
  public File getFile() {
    // Requires a non-empty array: with zero files this throws ArrayIndexOutOfBoundsException, and
    // so does getFileName().
    return this.files[0];
  }

  @Override
  public File[] getFiles() {
    return this.files;
  }

  @Override
  public String getFileName() {
    return this.files[0].getName();
  }

  @Override
  public Type getType() {
    return Type.JAVA;
  }

  @Override
  public void remove() {
    for (File file : files) {
      Logger2.getLogger().d("CrashlyticsCore", "Removing invalid report file at " + file.getPath());
      // The result of delete() is not checked, and the loop moves on to the next file either way.
      file.delete();
    }
  }
}
