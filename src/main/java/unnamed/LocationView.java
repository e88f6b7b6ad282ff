package unnamed;

import java.util.List;

/**
 * View of the location log (debug) screen.
 */
public interface LocationView extends BaseMvpView {

    void showLogs(List<TimestampedPoint> logs);
}
