package unnamed;

import android.net.Uri;

import java.util.List;

import ru.mimezo.courier.navigation.deeplinks.DeeplinkHost;
import ru.mimezo.courier.navigation.deeplinks.DeeplinkScheme;

/**
 * A web address opened as a deeplink: its first path segment names the host (orders, order,
 * shifts ...) and the remaining segments follow, so https://…/order/123 is handled as order/123.
 */
public final class HttpsDeeplink extends Deeplink {

    public HttpsDeeplink(Uri uri, boolean coldAppLaunch) {
        super(DeeplinkScheme.EDA_COURIER, hostOf(uri.getPathSegments()), tailOf(uri.getPathSegments()), DeeplinkKt.getQueryMap(uri), coldAppLaunch);
    }

    private static DeeplinkHost hostOf(List<String> segments) {
        return segments.isEmpty() ? DeeplinkHost.UNKNOWN : DeeplinkHost.Companion.fromHost(segments.get(0));
    }

    private static List<String> tailOf(List<String> segments) {
        return segments.isEmpty() ? segments : segments.subList(1, segments.size());
    }
}
