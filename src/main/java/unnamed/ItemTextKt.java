/*
 * Builds a picked item's display text from one string resource, filled with a count pair from
 * PriceFormatter. When supportQuantity is true the pair gets null as its second value. When it is
 * false the pair gets the item's count. The weighted flag is passed along in both cases.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTextKt {

    public static final String getItemText(PickedItem $this$itemText, boolean supportQuantity) {
        // Both branches pass the same value as the flag, so the result equals buildItemText(item,
        // supportQuantity).
        return supportQuantity ? buildItemText($this$itemText, true) : buildItemText($this$itemText, false);
    }

    public static final String buildItemText(PickedItem $this$buildItemText, boolean supportQuantity) {
        String string;
        if (supportQuantity) {
            String string2 = ResourceProvider.getString(2131886615, PriceFormatter.INSTANCE.formatCountPair($this$buildItemText.getPicked(), null, $this$buildItemText.isWeighted()));
            Intrinsics.checkNotNullExpressionValue(string2, "ResUtils.string(R.string\u2026, item.isWeightedItem()))");
            return string2;
        } else if (!supportQuantity) {
            string = ResourceProvider.getString(2131886615, PriceFormatter.INSTANCE.formatCountPair($this$buildItemText.getPicked(), Integer.valueOf($this$buildItemText.getCount()), $this$buildItemText.isWeighted()));
            Intrinsics.checkNotNullExpressionValue(string, "ResUtils.string(R.string\u2026, item.isWeightedItem()))");
            return string;
        } else {
            // Cannot be reached, because the two checks above cover both boolean values.
            throw new NoWhenBranchMatchedException();
        }
    }
}
