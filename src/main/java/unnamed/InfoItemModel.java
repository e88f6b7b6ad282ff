package unnamed;

import android.view.View;

/**
 * The self-employed auto-assignment sheet's content: the reason (or the type) as its title; the
 * image shows while auto-assignment is not available.
 */
public final class InfoItemModel {
    public final AutoAssignmentStatus status;

    public InfoItemModel(AutoAssignmentStatus status) {
        this.status = status;
    }

    public String getTitle() {
        return status.getReason() != null ? status.getReason() : status.getTypeName();
    }

    public int getVisibility() {
        return status.isAvailable() ? View.GONE : View.VISIBLE;
    }
}
