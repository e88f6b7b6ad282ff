/*
 * Holds files in a TreeSet, ordered by File path comparison, with duplicate paths dropped.
 */
package unnamed;

import java.io.File;
import java.util.TreeSet;

public class FileHolder {

    public TreeSet<File> files;

}
