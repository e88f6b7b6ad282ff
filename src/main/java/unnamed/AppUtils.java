/*
 * Static helpers for an Android app: rounding doubles through text formatting, hiding the soft
 * keyboard, reading colors and drawables from the current theme, running code only on a minimum
 * SDK level, reading a numeric suffix after a dash, and checking whether the current process is
 * the one that hosts MetricaService. The methods share no state and can be called in any order.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.yandex.metrica.MetricaService;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import ru.mimezo.courier.BigfoodCourierApp;
import timber.log.Timber;

public class AppUtils {

	static {
		new AtomicInteger(1);
	}

	@Nullable
	public static Double roundDouble(Double value, int accurancy) {
		if(value == null) return null;
		try {
			return Double.valueOf(String.format(Locale.ENGLISH, "%." + accurancy + "f", value));
		} catch (NumberFormatException ex) {
			Timber.e(ex);
			return null;
		}
	}

	public static void hideKeyboard(View view) {
		if (view == null) {
			return;
		}

		// Uses the application-wide instance instead of the view's own context. Hiding goes
		// through the root view's window token, so any view in the window will do.
		InputMethodManager inputMethodManager =
				(InputMethodManager) BigfoodCourierApp.getInstance()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(view.getRootView().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static void runOnLollipop(Runnable taskForLollipop) {
		runIfSdkAtLeast(Build.VERSION_CODES.LOLLIPOP, taskForLollipop);
	}

	public static int getThemeColor(Context context, int attribute) {
		TypedValue colorValue = new TypedValue();
		// Passing true resolves references through to the final value, so for a color attribute
		// data holds the packed color int.
		context.getTheme().resolveAttribute(attribute, colorValue, true);
		return colorValue.data;
	}

	/**
	 * The drawable a theme attribute points to.
	 */
	public static Drawable getThemeDrawable(Context context, int attribute) {
		TypedValue value = new TypedValue();
		context.getTheme().resolveAttribute(attribute, value, true);
		// Uses the resolved resource id, so the attribute must point to a drawable resource and
		// not to an inline value.
		return ContextCompat.getDrawable(context, value.resourceId);
	}

	public static void runIfSdkAtLeast(int apiLevel, Runnable taskForLollipop) {
		if(Build.VERSION.SDK_INT >= apiLevel) {
			taskForLollipop.run();
		}
	}

	/**
	 * Returns the integer after a single dash, or 0 otherwise. "2.1-15" gives 15; "2.1" and
	 * "a-b-c" give 0; "2.1-rc" logs the parse error and gives 0.
	 */
	public static int parseVersionSuffix(@Nullable String input) {
		if (input == null) return 0;
		String[] split = input.split("-");
		int num = 0;
		if (split.length == 2) {
			try {
				num = Integer.valueOf(split[1]);
			}
			catch (NumberFormatException ex) {
				Timber.e(ex);
			}
		}
		return num;
	}
	
	/**
	 * Returns true only when MetricaService is declared in a process other than the app's main
	 * process and the current pid belongs to that process. Any lookup failure returns false.
	 */
	public static boolean isMetricaProcess(Context context) {
		PackageInfo packageInfo;
		try {
			packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
		} catch (Exception e) {
			return false;
		}
		String mainProcessName = packageInfo.applicationInfo.processName;
		String metricaProcessName = null;
		ServiceInfo[] services = packageInfo.services;
		if (services != null) {
			for (ServiceInfo info : services) {
				if (MetricaService.class.getName().equals(info.name)) {
					metricaProcessName = info.processName;
					break;
				}
			}
		}
		if (metricaProcessName == null || metricaProcessName.equals(mainProcessName)) {
			return false;
		}

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager == null) {
			return false;
		}
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
		if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
			// Finds the entry for our own pid, because the list holds every running process of the
			// app.
			if (processInfo.pid == android.os.Process.myPid()) {
				return processInfo.processName.equals(metricaProcessName);
			}
		}

		return false;
	}
}
