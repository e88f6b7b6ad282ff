/*
 * Turns one ChangeShiftModel into display values for a list row of an open shift. It supplies the
 * time range, restaurant and start-location names, the guarantee text, and visibility flags for
 * optional parts. Text and icon colours are chosen by the model's selection state. Selection
 * changes are not written here: they are sent as the model on a PublishSubject that the rows
 * share, and the subscriber decides what happens.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class ItemShiftViewModel {

    public final ChangeShiftModel itemShiftModel;
    public final PublishSubject<ChangeShiftModel> checkSubject;

    public final boolean isChecked() {
        return this.itemShiftModel.isSelected();
    }

    /**
     * The model is emitted only when the requested state differs from the current one. For
     * example, with isSelected false, setChecked(true) emits and setChecked(false) emits nothing.
     * isChecked keeps returning the old value until someone else updates the model.
     */
    public final void setChecked(boolean checked) {
        if (this.itemShiftModel.isSelected() != checked) {
            this.checkSubject.onNext(this.itemShiftModel);
        }
    }

    public final String getTimeRange() {
        OpenedCourierShiftAttributes attributes = this.itemShiftModel.getOpenedShift().getAttributes();
        // Both ends are formatted as HH:mm and joined with " - ", giving for example "09:00 -
        // 17:30".
        return DateFormatter.format(attributes.getStartsAt().getTime(), "HH:mm") + " - " + DateFormatter.format(attributes.getEndsAt().getTime(), "HH:mm");
    }

    /**
     * Selected rows use the colorText theme attribute and unselected rows use colorTextHint.
     */
    public final int getIconColor(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (this.itemShiftModel.isSelected()) {
            return AndroidExtensionsKt.getThemeColor(context, R.attr.colorText);
        }
        return AndroidExtensionsKt.getThemeColor(context, R.attr.colorTextHint);
    }

    public final boolean isBatch() {
        return itemShiftModel.isSelected();
    }

    public final String getRestaurantName() {
        return itemShiftModel.getOpenedShift().getAttributes().getStartPoint().getLocation().getName();
    }

    public final String getStartLocationText(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Object[] formatArgs = new Object[1];
        StartLocation startLocation = itemShiftModel.getOpenedShift().getAttributes().getStartLocation();
        // A missing start location passes null as the format argument. getStartLocationVisibility
        // hides the view in that case.
        formatArgs[0] = startLocation != null ? startLocation.getName() : null;
        String string = context.getString(2131886707, formatArgs);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026utes.startLocation?.name)");
        return string;
    }

    public final int getStartLocationVisibility() {
        return itemShiftModel.getOpenedShift().getAttributes().getStartLocation() == null ? View.GONE : View.VISIBLE;
    }

    public final String getGuaranteeText(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // With no guarantee the method returns an empty string rather than null, and
        // getGuaranteeVisibility reports GONE so the text is not shown.
        String str = "";
        Guarantee guarantee = itemShiftModel.getOpenedShift().getAttributes().getGuarantee();
        if (guarantee != null) {
            str = context.getString(2131886714, guarantee.getValue(), guarantee.getCurrency().getSign());
            Intrinsics.checkExpressionValueIsNotNull(str, "context.getString(R.stri\u2026 guarantee.currency.sign)");
        }
        return str;
    }

    public final int getGuaranteeVisibility() {
        return itemShiftModel.getOpenedShift().getAttributes().getGuarantee() != null ? View.VISIBLE : View.GONE;
    }

    public final int getTextColor(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Selected rows use colorTextSelected and others use colorTextSecondary, resolved through
        // AndroidExtensionsKt.
        if (itemShiftModel.isSelected()) {
            return AndroidExtensionsKt.getThemeColor(context, R.attr.colorTextSelected);
        }

        return AndroidExtensionsKt.getThemeColor(context, R.attr.colorTextSecondary);
    }

    public final int getSecondaryTextColor(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (itemShiftModel.isSelected()) {
            return AppUtils.getThemeColor(context, R.attr.colorTextSelected);
        }
        return AppUtils.getThemeColor(context, R.attr.colorTextSecondary);
    }

    /**
     * Kotlin's null checks make the constructor throw at once if either argument is null.
     */
    public ItemShiftViewModel(ChangeShiftModel itemShiftModel, PublishSubject<ChangeShiftModel> checkSubject) {
        Intrinsics.checkParameterIsNotNull(itemShiftModel, "itemShiftModel");
        Intrinsics.checkParameterIsNotNull(checkSubject, "check");
        this.itemShiftModel = itemShiftModel;
        this.checkSubject = checkSubject;
    }

}
