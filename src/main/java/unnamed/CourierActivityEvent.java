/*
 * Analytics event titled change_courier_activity that reports a transition and an activity type,
 * both required to be non-null at construction.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class CourierActivityEvent implements AnalyticsEvent {

    public final String transition;
    public final String activityType;

    public CourierActivityEvent(String transition, String activityType) {
        Intrinsics.checkParameterIsNotNull(transition, "transition");
        Intrinsics.checkParameterIsNotNull(activityType, "activityType");
        this.transition = transition;
        this.activityType = activityType;
    }

    @Override
    public String getTitle() {
        return "change_courier_activity";
    }

    @Override
    public HashMap<String, Object> getParameters() {
        // A new map is built on each call, so changes a caller makes to it do not reach the event
        // or later calls.
        HashMap<String, Object> result = new HashMap<>();
        result.put("activityTransition", this.transition);
        result.put("activityType", this.activityType);
        return result;
    }
}
