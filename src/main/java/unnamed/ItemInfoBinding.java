package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the self-employed auto-assignment sheet (self_employed_disable_bottom_sheet): the
 * title, the image and the info text, bound from an InfoItemModel.
 */
public abstract class ItemInfoBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView image;
    public final TextView info;
    public InfoItemModel mInfo;

    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, TextView image, TextView info) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.image = image;
        this.info = info;
    }

    public abstract void setInfo(InfoItemModel info);

    public InfoItemModel getInfo() {
        return mInfo;
    }
}
