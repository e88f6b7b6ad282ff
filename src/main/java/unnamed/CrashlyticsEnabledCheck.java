/*
 * Answers the Crashlytics init provider's check with cm1.a(context).b() for the given context.
 */
package unnamed;

import android.content.Context;

import com.crashlytics.android.CrashlyticsInitProvider;

public class CrashlyticsEnabledCheck implements CrashlyticsInitProvider.a {
    @Override
    public boolean a(Context context) {
        return cm1.a(context).b();
    }
}
