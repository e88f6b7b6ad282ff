/*
 * Analytics event titled "screen_opened" that carries the target and source screen names. Both
 * names must be non-null at construction, and getParameters builds a new map on every call with
 * the keys screenNameTo and screenNameFrom.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenOpenEvent implements AnalyticsEvent {
    public final String screenNameTo;
    public final String screenNameFrom;

    @Override
    public String getTitle() {
        return "screen_opened";
    }

    public ScreenOpenEvent(String screenNameTo, String screenNameFrom) {
        Intrinsics.checkParameterIsNotNull(screenNameTo, "screenNameTo");
        Intrinsics.checkParameterIsNotNull(screenNameFrom, "screenNameFrom");
        this.screenNameTo = screenNameTo;
        this.screenNameFrom = screenNameFrom;
    }

    @Override
    public HashMap<String, Object> getParameters() {
        // Each caller gets its own mutable map, so changing it does not affect the event.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("screenNameTo", this.screenNameTo);
        hashMap.put("screenNameFrom", this.screenNameFrom);
        return hashMap;
    }
}
