/*
 * Analytics event for a shift pull-to-refresh, carrying the fromCache flag as a boxed Boolean
 * parameter under a fixed title.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class ShiftPullToRefreshEvent implements AnalyticsEvent {

  public final boolean fromCache;

  public ShiftPullToRefreshEvent(boolean fromCache) {
    this.fromCache = fromCache;
  }

  @Override
  public Map<String, Object> getParameters() {
    return MapsKt.mapOf(PairFactory.pair("fromCache", Boolean.valueOf(fromCache)));
  }

  @Override
  public String getTitle() {
    return "shift_pull_to_refresh";
  }
}
