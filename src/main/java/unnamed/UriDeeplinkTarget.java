/*
 * Builds a Deeplink from an Android Uri. The scheme and host go through the DeeplinkScheme and
 * DeeplinkHost companions, while the path segments, the query map and the cold-launch flag pass
 * through unchanged.
 */
package unnamed;

import android.net.Uri;

import ru.mimezo.courier.navigation.deeplinks.DeeplinkHost;
import ru.mimezo.courier.navigation.deeplinks.DeeplinkScheme;

public final class UriDeeplinkTarget extends Deeplink {
    public UriDeeplinkTarget(Uri uri, boolean coldAppLaunch) {
        super(DeeplinkScheme.Companion.fromScheme(uri.getScheme()), DeeplinkHost.Companion.fromHost(uri.getHost()), uri.getPathSegments(), DeeplinkKt.getQueryMap(uri), coldAppLaunch);
    }
}
