// Stand-in for binaryprefs (not served): the directories one preferences file set lives in.
package unnamed;

import java.io.File;

public interface PreferenceDirectories {

    File getBackupDirectory();

    File getLockDirectory();

    File getValuesDirectory();
}
