/*
 * Holds the parsed parts of an incoming deep link: scheme, host, path segments, string parameters
 * and whether it arrived on a cold app launch. Fields are final and public. The getters return the
 * same list and map objects passed to the constructor, not copies.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import ru.mimezo.courier.navigation.deeplinks.DeeplinkHost;
import ru.mimezo.courier.navigation.deeplinks.DeeplinkScheme;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Deeplink {
    public final DeeplinkHost host;
    public final List<String> pathSegments;
    public final Map<String, String> parameters;
    public final DeeplinkScheme scheme;
    public final boolean coldAppLaunch;

    public Deeplink(DeeplinkScheme deeplinkScheme, DeeplinkHost deeplinkHost, List<String> list, Map<String, String> map, boolean isColdAppLaunch) {
        this.scheme = deeplinkScheme;
        this.host = deeplinkHost;
        this.pathSegments = list;
        this.parameters = map;
        this.coldAppLaunch = isColdAppLaunch;
    }

    public final DeeplinkHost getHost() {
        return this.host;
    }

    public final List<String> getPathSegments() {
        return this.pathSegments;
    }

    public final Map<String, String> getParameters() {
        return this.parameters;
    }

    public final DeeplinkScheme getScheme() {
        return this.scheme;
    }

    public final boolean isColdAppLaunch() {
        return this.coldAppLaunch;
    }

    @Override
    public String toString() {
        // Parameters are left out of this text, so two links that differ only in parameters print
        // the same.
        return "scheme=" + this.scheme + ", host=" + this.host + ", pathSegments=" + this.pathSegments + ", isColdAppLaunch=" + this.coldAppLaunch;
    }

    /**
     * The extra marker argument is ignored; this constructor only forwards to the main one.
     */
    public Deeplink(DeeplinkScheme deeplinkScheme, DeeplinkHost deeplinkHost, List list, Map map, boolean isColdAppLaunch, DefaultConstructorMarker constructorMarker) {
        this(deeplinkScheme, deeplinkHost, list, map, isColdAppLaunch);
    }
}
