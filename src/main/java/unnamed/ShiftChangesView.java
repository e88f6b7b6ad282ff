/*
 * View contract for shift changes: show a list or an empty state, the details of one location, and
 * its acceptance or rejection.
 */
package unnamed;

import java.util.List;

public interface ShiftChangesView extends BaseMvpView {
    public void showChanges(List<ShiftLocationModel> locations);

    public void showEmpty();

    public void showChangeDetails(ShiftLocationModel location);

    public void showChangeRejected(ShiftLocationModel location);

    public void showChangeAccepted(ShiftLocationModel location);
}
