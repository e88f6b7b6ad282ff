/*
 * Analytics event titled foreground_service_state whose only parameter, serviceState, is the state
 * string passed in.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundServiceStateEvent implements AnalyticsEvent {

    public final String state;

    public ForegroundServiceStateEvent(String state) {
        // A null state fails here, at construction, not later when the parameters are built.
        Intrinsics.checkParameterIsNotNull(state, "state");
        this.state = state;
    }

    @Override
    public HashMap<String, Object> getParameters() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceState", this.state);
        return params;
    }

    @Override
    public String getTitle() {
        return "foreground_service_state";
    }
}
