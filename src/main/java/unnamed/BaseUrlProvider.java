package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The courier server's base URL: the stored core URL, its host replaced by the server's (FixedHosts),
 * or null when none is stored.
 */
public final class BaseUrlProvider {

    public final UrlsPrefs urlsPrefs;

    public BaseUrlProvider(UrlsPrefs urlsPrefs) {
        Intrinsics.checkNotNullParameter(urlsPrefs, "urlsPrefs");
        this.urlsPrefs = urlsPrefs;
    }

    public String getBaseUrl() {
        String coreUrl = urlsPrefs.getCoreUrl();
        return coreUrl == null || coreUrl.isEmpty() ? null : FixedHosts.url(coreUrl);
    }
}
