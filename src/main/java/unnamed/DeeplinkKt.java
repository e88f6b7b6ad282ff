/*
 * Helpers for recognising and reading deep-link intents, and for opening the app's system settings
 * page. A deep link arrives either as a MAIN intent carrying a "deepLink" string extra or as a
 * VIEW intent with data. prepareDeeplinkIntent copies that extra into the intent data, so
 * getDeeplink can read both cases from getData. getDeeplink then picks HttpsDeeplink for https
 * schemes and UriDeeplinkTarget otherwise. getQueryMap splits a URI's query into decoded key/value
 * pairs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import ru.mimezo.courier.BigfoodCourierApp;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class DeeplinkKt {
    public static final boolean isDeeplinkIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "$this$isDeeplinkIntent");
        // A MAIN intent counts only when its extras contain the deepLink key. Failing that, the
        // intent must be a VIEW intent with non-null data.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.MAIN")) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("deepLink")) {
                return true;
            }
        }
        return Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") && intent.getData() != null;
    }

    public static final Intent prepareDeeplinkIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "$this$prepareDeeplinkIntent");
        // -268435457 is the bitwise complement of 268435456 (0x10000000), so this clears that
        // single bit and keeps every other flag.
        intent.setFlags(intent.getFlags() & -268435457);
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.MAIN")) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("deepLink")) {
                Bundle extras2 = intent.getExtras();
                // Overwrites any existing data with the parsed extra, which is what getDeeplink
                // reads later.
                intent.setData(Uri.parse(extras2 != null ? extras2.getString("deepLink") : null));
            }
        }
        return intent;
    }

    public static final Deeplink getDeeplink(Intent intent, boolean coldAppLaunch) {
        Intrinsics.checkParameterIsNotNull(intent, "$this$getDeeplink");
        Uri uri = intent.getData();
        if (uri == null) {
            return null;
        }
        Intrinsics.checkExpressionValueIsNotNull(uri, "data ?: return null");
        // The scheme comparison ignores case, so "HTTPS" and "https" both give an HttpsDeeplink. A
        // null scheme does not match and falls to UriDeeplinkTarget.
        Deeplink deeplink = StringsKt.equals("https", uri.getScheme(), true) ? new HttpsDeeplink(uri, coldAppLaunch) : new UriDeeplinkTarget(uri, coldAppLaunch);
        Timber.d("deeplink: " + deeplink);
        return deeplink;
    }

    public static final Map<String, String> getQueryMap(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "$this$getQueryMap");
        Map<String, String> queryMap = new LinkedHashMap<>();
        // getEncodedQuery returns null when the URI has no query, in which case the map comes back
        // empty.
        String query = uri.getEncodedQuery();
        if (query != null) {
            // pairs are separated by '&', key and value by the first '='; both are decoded after
            // the split
            for (String queryParam : StringsKt.split(query, new char[]{'&'}, false, 0)) {
                // Parameters without '=' are skipped. The limit of 2 keeps any later '=' inside
                // the value. A repeated key overwrites the earlier value but keeps its first
                // position in the LinkedHashMap. Example: "a=1&b&a=x%3Dy" gives {a: "x=y"}.
                if (StringsKt.contains(queryParam, '=', false)) {
                    queryMap.put(Uri.decode(StringsKt.split(queryParam, new char[]{'='}, false, 2).get(0)), Uri.decode(StringsKt.split(queryParam, new char[]{'='}, false, 2).get(1)));
                }
            }
        }
        return queryMap;
    }

    public static final Intent createAppSettingsIntent() {
        // Uses the application instance's package name, so the settings page shown is the details
        // page for this app.
        Application application = BigfoodCourierApp.getInstance();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Intrinsics.checkExpressionValueIsNotNull(application, "context");
        intent.setData(Uri.fromParts("package", application.getPackageName(), null));
        // setFlags replaces all flags with just the 268435456 bit that prepareDeeplinkIntent
        // clears.
        intent.setFlags(268435456);
        return intent;
    }

    public static final void openAppSettings(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        context.startActivity(createAppSettingsIntent());
    }

    /**
     * Default-argument bridge: when bit 0 of the mask is set, the caller supplied no context and
     * the application instance is used instead.
     */
    public static void openAppSettings$default(Context context, int i, Object obj) {
        if ((i & 1) != 0) {
            context = BigfoodCourierApp.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(context, "BigfoodCourierApp.getInstance()");
        }
        openAppSettings(context);
    }
}
