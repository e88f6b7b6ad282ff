/*
 * Keeps the status bar height in one static field shared by all callers; it starts at -1 and
 * resetHeight sets it back to -1. Before Android M, init reads the system status_bar_height
 * dimension once. From M on, init registers lifecycle callbacks, and the height is later measured
 * from a view's root window insets. On P and later, a display cutout's safe top inset takes
 * priority. The static access methods let other classes reach the shared count and height.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

public final class StatusBarInsets
{

	private static final String STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height";

	public static int activityCount;
	public static final StatusBarInsets INSTANCE = new StatusBarInsets();
	public static int statusBarHeight = -1;

	public static final void accessResetHeight(StatusBarInsets insets)
	{
		insets.resetHeight();
	}

	public static final int accessGetActivityCount(StatusBarInsets insets)
	{
		return activityCount;
	}

	public static final void accessMeasureFromView(StatusBarInsets insets, View view)
	{
		insets.measureFromView(view);
	}

	public final int getStatusBarHeight()
	{
		return statusBarHeight;
	}

	public static final void accessSetActivityCount(StatusBarInsets insets, int count)
	{
		activityCount = count;
	}

	// From M on the height is taken from the window insets once an activity starts
	public final void init(Application application)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
		}
		else
		{
			Resources resources = application.getResources();
			int resourceId = resources.getIdentifier(STATUS_BAR_HEIGHT_RES_NAME, "dimen",
							"android"
			);
			// A zero resource id means the dimension was not found, so the height becomes 0
			// instead of staying -1.
			statusBarHeight = resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
		}
	}

	public final void measureFromView(View view)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			// getRootWindowInsets gives null for a detached view, so this must run after
			// attachment, which is when AttachListener calls it.
			WindowInsets rootInsets = view.getRootWindowInsets();
			statusBarHeight = rootInsets.getStableInsetTop();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			{
				DisplayCutout cutout = rootInsets.getDisplayCutout();
				// When a cutout is present, its safe top inset replaces the stable top inset.
				if (cutout != null)
					statusBarHeight = cutout.getSafeInsetTop();
			}
		}
	}

	public final void resetHeight()
	{
		statusBarHeight = -1;
	}
}
