/*
 * Forwards analytics events to an AppMeasurement class found at runtime through reflection.
 * createInstance loads the class, gets an instance through getInstance and looks up
 * logEventInternal. If any of these three steps fails it returns null, so callers must handle a
 * missing connector. Logging calls then invoke the stored method on the stored instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

public class AppMeasurementBridge implements AnalyticsConnector {
  public final Object target;
  public final Method method;

  public AppMeasurementBridge(Object target, Method method) {
    this.target = target;
    this.method = method;
  }

  public static AnalyticsConnector createInstance(Context context) {
    Class<?> clazz = loadAppMeasurementClass(context);
    if (clazz == null) {
      return null;
    }
    Object instance = getAppMeasurementInstance(context, clazz);
    if (instance == null) {
      return null;
    }
    Method logEventMethod = findLogEventMethod(context, clazz);
    if (logEventMethod == null) {
      return null;
    }
    return new AppMeasurementBridge(instance, logEventMethod);
  }

  public static Class loadAppMeasurementClass(Context context) {
    try {
      ClassLoader loader = context.getClassLoader();
      // Any failure, including the class being absent, is caught and yields null.
      return loader.loadClass("com.google.android.gms.measurement.AppMeasurement");
    } catch (Exception e) {
      return null;
    }
  }

  public static Object getAppMeasurementInstance(Context context, Class<?> clazz) {
    try {
      Method instanceGetter = clazz.getDeclaredMethod("getInstance", Context.class);
      return instanceGetter.invoke(clazz, context);
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public void logEvent(String event, Bundle bundle) {
    // Events logged without an origin are tagged with the origin "fab".
    logEvent("fab", event, bundle);
  }

  @Override
  public void logEvent(String origin, String event, Bundle bundle) {
    try {
      // Exceptions from the reflective call are swallowed, so a logging failure never reaches the
      // caller.
      method.invoke(target, origin, event, bundle);
    } catch (Exception e) {
    }
  }

  public static Method findLogEventMethod(Context context, Class<?> clazz) {
    try {
      return clazz.getDeclaredMethod("logEventInternal", String.class, String.class, Bundle.class);
    } catch (Exception e) {
      return null;
    }
  }
}
