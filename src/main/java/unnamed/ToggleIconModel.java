/*
 * Data-binding state for a text field's icons: a leading drawable, a trailing drawable, and
 * whether text is present. updateIcons picks one pair of drawables for non-empty text and another
 * for empty text, and sets all three observable fields. Bound views therefore see the flag and
 * both icons change on the same call.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ToggleIconModel {

    public final ObservableField<Drawable> trailingIcon;

    public final ObservableField<Drawable> leadingIcon;

    public final ObservableBoolean hasText;

    public ToggleIconModel(PickerItem pickerItem, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        trailingIcon = new ObservableField<>();
        leadingIcon = new ObservableField<>();
        hasText = new ObservableBoolean();
        // Starts from empty text, so hasText is false and the empty-state icons are shown until
        // the first update.
        updateIcons(context, "");
    }

    public final ObservableField<Drawable> getTrailingIcon() {
        return trailingIcon;
    }

    public final ObservableBoolean getHasText() {
        return hasText;
    }

    public final ObservableField<Drawable> getLeadingIcon() {
        return leadingIcon;
    }

    public final void updateIcons(Context context, CharSequence text) {
        boolean notEmpty = true;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        // Only length counts, so any character, even a space, is text. Example: "" gives false and
        // " " gives true.
        if (text.length() <= 0) {
            notEmpty = false;
        }
        this.hasText.set(notEmpty);
        // Drawable resource ids for the filled and the empty state.
        if (notEmpty) {
            this.leadingIcon.set(ContextCompat.getDrawable(context, 2131230995));
            this.trailingIcon.set(ContextCompat.getDrawable(context, 2131231057));
            return;
        }
        this.leadingIcon.set(ContextCompat.getDrawable(context, 2131230994));
        this.trailingIcon.set(ContextCompat.getDrawable(context, 2131231059));
    }
}
