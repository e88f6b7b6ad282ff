/*
 * Gives version-dependent access to ViewGroup layout suppression, child drawing order and layout
 * transition providers, using the platform method when the SDK level has it and falling back
 * otherwise. Fallback lookups that fail are remembered in static flags so they are not retried.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewGroupUtils {

    public static Method sChildDrawingOrderMethod;
    public static boolean sTriedGetChildDrawingOrderMethod = false;

    public static LayoutTransitionProvider createLayoutTransitionProvider(ViewGroup viewGroup) {
        // API 18 and above get LayoutTransitionProviderApi18; older levels get the legacy
        // provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new LayoutTransitionProviderApi18(viewGroup);
        }
        return LegacyLayoutTransitionProvider.create(viewGroup);
    }

    public static void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
        // Three tiers: the public call from API 29, a guarded direct call from API 18, and the
        // legacy helper below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewGroup.suppressLayout(suppress);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ViewGroupUtils.setSuppressLayoutCompat(viewGroup, suppress);
        } else {
            LegacyViewGroupUtils.suppressLayout(viewGroup, suppress);
        }
    }

    // Calls suppressLayout on older platforms; stops trying once the method turns out to be missing.
    @SuppressLint({"NewApi"})
    public static void setSuppressLayoutCompat(ViewGroup sender, boolean suppress) {
        if (sEnabled) {
            try {
                sender.suppressLayout(suppress);
            }
            catch (NoSuchMethodError e) {
                // Once the method proves missing, later calls return without trying again.
                sEnabled = false;
            }
        }
    }

    public static boolean sEnabled = true;

    public static int getChildDrawingOrderCompat(ViewGroup viewGroup, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return viewGroup.getChildDrawingOrder(index);
        }
        // The reflective lookup runs at most once; the flag is set even when the lookup fails, so
        // a missing method leaves sChildDrawingOrderMethod null for the life of the process.
        if (!sTriedGetChildDrawingOrderMethod) {
            try {
                sChildDrawingOrderMethod = ViewGroup.class.getDeclaredMethod("getChildDrawingOrder", Integer.TYPE, Integer.TYPE);
                sChildDrawingOrderMethod.setAccessible(true);
            }
            catch (NoSuchMethodException noSuchMethodException) {
                // method not available, the index is returned unchanged
            }
            sTriedGetChildDrawingOrderMethod = true;
        }
        int n = index;
        if (sChildDrawingOrderMethod != null) {
            try {
                // The declared two-argument form takes the child count and the index.
                n = (Integer)sChildDrawingOrderMethod.invoke(viewGroup, new Object[]{viewGroup.getChildCount(), index});
            }
            catch (IllegalAccessException illegalAccessException) {
                // fall back to the original index
            }
            catch (InvocationTargetException invocationTargetException) {
                // fall back to the original index
            }
        }
        // If no method was found or the call failed, index is returned unchanged, so 3 stays 3.
        return n;
    }
}
