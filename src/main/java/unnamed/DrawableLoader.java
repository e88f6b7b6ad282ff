/*
 * Loads a drawable by resource id, first through AppCompatResources with an optional theme, then
 * through ResourcesCompat when that path is disabled or throws. loadDrawableWithTheme holds all
 * the fallback logic, and the other entry points only choose the contexts and theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables through the compat loader, falling back to plain resources when it is unavailable.
 */
public final class DrawableLoader {
    /**
     * No code here sets this back to true, so after one NoClassDefFoundError, every later call on
     * any thread goes straight to the resources path.
     */
    public static volatile boolean sCompatEnabled = true;

    public static Drawable loadDrawable(Context context, Context appContext, int resId) {
        return loadDrawableWithTheme(context, appContext, resId, null);
    }

    public static Drawable loadFromResources(Context context, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    public static Drawable loadVectorDrawable(Context context, int resId, Resources.Theme theme) {
        // A theme is applied by wrapping the context, because AppCompatResources takes only a
        // context and an id.
        return AppCompatResources.getDrawable(theme != null
                ? new ContextThemeWrapper(context, theme)
                : context, resId);
    }

    public static Drawable loadDrawableForContext(Context context, int resId, Resources.Theme theme) {
        return loadDrawableWithTheme(context, context, resId, theme);
    }

    public static Drawable loadDrawableWithTheme(Context context, Context appContext, int resId,
                                                 Resources.Theme theme) {
        try {
            if (sCompatEnabled) {
                return loadVectorDrawable(appContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            sCompatEnabled = false;
        } catch (IllegalStateException e) {
            // When both contexts share a package, the IllegalStateException is rethrown; otherwise
            // the drawable is read from appContext through ContextColors instead.
            if (context.getPackageName().equals(appContext.getPackageName())) {
                throw e;
            }
            return ContextColors.getDrawable(appContext, resId);
        } catch (Resources.NotFoundException e) {
            // Fall back to loading from resources below.
        }

        // Reached when compat is off, or after NoClassDefFoundError or NotFoundException; a null
        // theme falls back to appContext's own theme.
        return loadFromResources(appContext, resId, theme == null ? appContext.getTheme() : theme);
    }
}
