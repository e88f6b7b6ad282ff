/*
 * Forwards a tag and a message to Timber at debug level, joined by one space.
 */
package unnamed;

import timber.log.Timber;

@Deprecated
public class DebugLog {
  public static void log(String tag, String message) {
    Timber.d(tag + " " + message);
  }
}
