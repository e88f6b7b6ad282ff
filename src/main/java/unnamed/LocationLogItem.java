package unnamed;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;

import org.joda.time.DateTime;

/**
 * One row of the location log: the point's time and coordinates.
 */
public final class LocationLogItem extends EpoxyModel<View> {
    public final TimestampedPoint point;

    public LocationLogItem(TimestampedPoint point) {
        this.point = point;
        id(point.getTimestamp(), Double.doubleToLongBits(point.getX() + point.getY()));
    }

    @Override
    protected int getDefaultLayout() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void bind(View view) {
        super.bind(view);
        ((TextView) view.findViewById(android.R.id.text1)).setText(
                new DateTime(point.getTimestamp()).toString("HH:mm:ss") + "  " + point.getX() + ", " + point.getY());
    }
}
