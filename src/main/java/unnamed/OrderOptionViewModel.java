/*
 * Turns one ChangeShiftModel into row data for a shift option. Colors follow the model's selected
 * flag. Visibility codes and texts depend on whether the opened shift's attributes carry a
 * guarantee or a start location. The name and the time range come from the start point and the
 * shift times. Each getter reads the model again, so results follow later changes to it.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class OrderOptionViewModel {
    public final ChangeShiftModel itemShiftModel;

    public OrderOptionViewModel(ChangeShiftModel itemShiftModel) {
        Intrinsics.checkNotNullParameter(itemShiftModel, "itemShiftModel");
        this.itemShiftModel = itemShiftModel;
    }

    public final boolean isEditable() {
        return this.itemShiftModel.isEnabled();
    }

    public final int getTimeColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A selected row uses the selected text color and any other row the secondary color;
        // getIconColor picks from the same pair through a different theme helper.
        return this.itemShiftModel.isSelected() ? AppUtils.getThemeColor(context, R.attr.colorTextSelected) : AppUtils.getThemeColor(context, R.attr.colorTextSecondary);
    }

    public final int getBackgroundColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.itemShiftModel.isSelected() ? AndroidExtensionsKt.getThemeColor(context, R.attr.colorText) : AndroidExtensionsKt.getThemeColor(context, R.attr.colorTextHint);
    }

    public final int getGuaranteeVisibility() {
        // Returns 0 when a guarantee exists and 8 otherwise; getStartLocationVisibility applies
        // the same pair to the start location.
        return this.itemShiftModel.getOpenedShift().getAttributes().getGuarantee() != null ? 0 : 8;
    }

    public final int getStartLocationVisibility() {
        return this.itemShiftModel.getOpenedShift().getAttributes().getStartLocation() == null ? 8 : 0;
    }

    public final int getIconColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.itemShiftModel.isSelected() ? AndroidExtensionsKt.getThemeColor(context, R.attr.colorTextSelected) : AndroidExtensionsKt.getThemeColor(context, R.attr.colorTextSecondary);
    }

    public final boolean isSelected() {
        return this.itemShiftModel.isSelected();
    }

    public final String getStartLocationText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object[] args = new Object[1];
        StartLocation startLocation = this.itemShiftModel.getOpenedShift().getAttributes().getStartLocation();
        // Without a start location the format argument is null, and the string is still built with
        // it.
        args[0] = startLocation != null ? startLocation.getName() : null;
        String string = context.getString(2131886707, args);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026utes.startLocation?.name)");
        return string;
    }

    public final String getGuaranteeText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Starts as an empty string, so a shift without a guarantee yields empty text rather than
        // null.
        String text = "";
        Guarantee guarantee = this.itemShiftModel.getOpenedShift().getAttributes().getGuarantee();
        if (guarantee != null) {
            String string = context.getString(2131886714, guarantee.getValue(), guarantee.getCurrency().getSign());
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026 guarantee.currency.sign)");
            text = string;
        }
        return text;
    }

    public final String getItemName() {
        return this.itemShiftModel.getOpenedShift().getAttributes().getStartPoint().getLocation().getAddress();
    }

    public final String getTimeRange() {
        OpenedCourierShiftAttributes attributes = this.itemShiftModel.getOpenedShift().getAttributes();
        // Formats the start and end times as hours and minutes joined by a dash, for example 09:00
        // - 17:30.
        return DateFormatter2.format(attributes.getStartsAt().getTime(), "HH:mm") + " - " + DateFormatter2.format(attributes.getEndsAt().getTime(), "HH:mm");
    }
}
