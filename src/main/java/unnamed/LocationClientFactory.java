/*
 * Creates the location services client: method a passes context, looper, callbacks, failure
 * listener and settings to a new zzaz named "locationServices".
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.location.zzaz;

public final class LocationClientFactory extends h30.a {
   @Override
   public final h30.f a(Context context, Looper looper, j80 settings, Object options, k30.b callbacks, k30.c failureListener) {
      return new zzaz(context, looper, callbacks, failureListener, "locationServices", settings);
   }
}
