/*
 * Base data binding for a card footer layout. It exposes the layout's image, text and group views
 * as final fields and leaves setting the OrderCardViewModel to a subclass through setDetailModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
    public final ImageView badgeView;
    public final TextView captionView;
    public final Group groupView;
    public final AppCompatImageView iconView;

    public OrderCardViewModel detailModel;
    public final ImageView thumbView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    /**
     * Arguments map by position: imageView to badgeView, imageView2 to iconView, imageView3 to
     * thumbView, textView to titleView, textView2 to subtitleView, textView4 to valueView,
     * textView5 to captionView.
     */
    public FooterBinding(Object obj, View view, int i11, Group group,View view1,View view2, ImageView imageView, AppCompatImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i11);

        this.groupView = group;
        this.iconView = imageView2;
        this.badgeView = imageView;
        this.thumbView = imageView3;
        this.titleView = textView;

        this.subtitleView = textView2;
        this.valueView = textView4;
        this.captionView = textView5;
    }
    public abstract void setDetailModel(OrderCardViewModel orderCardDetailModel);
}
