// Stand-in setting for the stand-in server: the one place that points the app's fixed hosts (api1 fallback, api2, api3, education, the NTP host) at this machine.
package unnamed;

import okhttp3.HttpUrl;

public final class FixedHosts {

    /**
     * System property with the server's base URL; unset, the fixed hosts go to the stand-in
     * server's default address on this machine.
     */
    public static final String PROPERTY = "courier.server.url";

    public static final String DEFAULT_URL = "http://127.0.0.1:8080/";

    private FixedHosts() {
    }

    public static String getServerUrl() {
        return System.getProperty(PROPERTY, DEFAULT_URL);
    }

    /**
     * The fixed URL with its scheme, host and port replaced by the server's; the path and query
     * stay.
     */
    public static String url(String fixedUrl) {
        HttpUrl fixed = HttpUrl.parse(fixedUrl);
        HttpUrl server = HttpUrl.parse(getServerUrl());
        if (fixed == null || server == null) {
            return getServerUrl();
        }
        return fixed.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }

    /** The fixed host name replaced by the server's host (the NTP host: the server answers NTP on its port over UDP). */
    public static String host(String fixedHost) {
        HttpUrl server = HttpUrl.parse(getServerUrl());
        return server == null ? fixedHost : server.host();
    }

    /** The fixed port replaced by the server's port. */
    public static int port(int fixedPort) {
        HttpUrl server = HttpUrl.parse(getServerUrl());
        return server == null ? fixedPort : server.port();
    }
}
