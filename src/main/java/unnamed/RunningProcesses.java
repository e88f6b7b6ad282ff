/*
 * Builds a map from process name to pid for the running app processes that ActivityManager
 * reports. It returns an empty map when none are reported or when the system service has died.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.DeadSystemException;
import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RunningProcesses {
  public static Map<String, Integer> getRunningProcessPids(Context context) {
    Map<String, Integer> arrayMap = new ArrayMap<>();
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
    try {
      runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
    } catch (RuntimeException runtimeException) {
      // Only a RuntimeException caused by DeadSystemException is swallowed and treated as no
      // processes; any other is rethrown.
      if (!(runtimeException.getCause() instanceof DeadSystemException)) {
        throw runtimeException;
      }
      runningAppProcesses = null;
    }
    if (runningAppProcesses != null) {
      Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
      while (it.hasNext()) {
        ActivityManager.RunningAppProcessInfo next = it.next();
        // Entries with pid 0 are skipped, and a repeated process name keeps the last pid seen.
        if (next.pid != 0) {
          arrayMap.put(next.processName, Integer.valueOf(next.pid));
        }
      }
    }
    return arrayMap;
  }
}
