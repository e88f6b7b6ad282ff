/*
 * Analytics event that records a geolocation permission answer under a fixed title, with a single
 * allowanceGeo parameter.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class GeoPermissionEvent implements AnalyticsEvent {
    public final String allowance;

    public GeoPermissionEvent(String allowance) {
        // A null allowance fails here with NullPointerException instead of reaching the map.
        Intrinsics.checkNotNullParameter(allowance, "allowance");
        this.allowance = allowance;
    }

    @Override
    public String getTitle() {
        return "allow_geo_permission";
    }

    @Override
    public HashMap<String, Object> getParameters() {
        // A new map is built on each call, so callers can modify it.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("allowanceGeo", this.allowance);
        return hashMap;
    }
}
