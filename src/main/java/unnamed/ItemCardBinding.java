/*
 * Data-binding base for a card layout with a title, subtitle and two icons, plus an ItemCardModel
 * variable that subclasses assign through setItem. The constructor takes the text views first,
 * then the left icon and the right icon.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final TextView subtitle;
    public final TextView title;
    public ItemCardModel item;

    public abstract void setItem(ItemCardModel item);

    public ItemCardBinding(Object obj, View view, int i, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        super(obj, view, i);
        this.title = textView;
        this.subtitle = textView2;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
    }
}
