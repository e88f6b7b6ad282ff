/*
 * Static helpers that build a wake-lock key from the process id and the lock's identity hash, plus
 * the tag when it is non-empty. They also map the single package name "com.google.android.gms" to
 * null.
 */
package unnamed;

import android.os.PowerManager;
import android.text.TextUtils;

import java.util.List;

public class WakeLockUtils {

    public static String wakeLockKey(PowerManager.WakeLock wakeLock, String tag) {
        long myPid = (long) android.os.Process.myPid();
        int identityHashCode = System.identityHashCode(wakeLock);
        // The pid fills the upper 32 bits and the hash the lower ones: pid 1 with hash 5 gives
        // 4294967301.
        String key = String.valueOf((myPid << 32) | ((long) identityHashCode));
        String suffix = String.valueOf(TextUtils.isEmpty(tag) ? "" : tag);
        return suffix.length() != 0 ? key.concat(suffix) : new String(key);
    }

    public static List<String> sanitizePackages(List<String> list) {
        return (list == null || list.size() != 1 || !"com.google.android.gms".equals(list.get(0))) ? list : null;
    }

    public static String sanitizePackage(String str) {
        return "com.google.android.gms".equals(str) ? null : str;
    }
}
