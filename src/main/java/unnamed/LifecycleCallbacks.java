/*
 * Activity lifecycle hooks that keep StatusBarInsets' activity count, adding one on create and
 * subtracting one on destroy. While the stored height is -1, each started activity's content view
 * is used to measure it. The height is reset when the activity stopping is the only one counted.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks
{
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		StatusBarInsets insets = StatusBarInsets.INSTANCE;
		StatusBarInsets.accessSetActivityCount(insets, StatusBarInsets.accessGetActivityCount(insets) + 1);
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
		// Measures only while the height is -1, and skips a null activity.
		if (StatusBarInsets.INSTANCE.getStatusBarHeight() == -1 && activity != null)
		{
			ViewGroup view = (ViewGroup) activity.findViewById(android.R.id.content);
			// A content view not yet attached gets an AttachListener instead of being measured
			// now.
			if (view.isAttachedToWindow())
			{
				StatusBarInsets.accessMeasureFromView(StatusBarInsets.INSTANCE, view);
			}
			else
			{
				view.addOnAttachStateChangeListener(new AttachListener());
			}
		}
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
		// A count of 1 means the stopping activity is the only one created and not yet destroyed.
		if (StatusBarInsets.accessGetActivityCount(StatusBarInsets.INSTANCE) == 1)
		{
			StatusBarInsets.accessResetHeight(StatusBarInsets.INSTANCE);
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		StatusBarInsets insets = StatusBarInsets.INSTANCE;
		StatusBarInsets.accessSetActivityCount(insets, StatusBarInsets.accessGetActivityCount(insets) - 1);
	}
}
