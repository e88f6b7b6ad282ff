/*
 * Formats one cart item's data as display values: its name, a label joining quantity, unit price
 * and the currency sign, an indented multi-line text of its option groups, and a visibility code
 * for the options view. Each getter reads the wrapped item when called, so changes to the item
 * show up on the next call. The constructor rejects a null item or currency sign, and getName
 * rejects a null name.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.mimezo.courier.model.order.CartItem;
import ru.mimezo.courier.model.order.OptionsGroup;
import org.apache.commons.lang3.StringUtils;

/**
 * Подготавливает данные позиции корзины для вью.
 */
public final class CartItemFormatter {

    public final CartItem item;
    public final String currencySign;

    static {
        new Companion(null);
    }

    public final String getName() {
        String name = this.item.getName();
        // Throws if the item has no name, instead of passing a null string on to the view.
        Intrinsics.checkExpressionValueIsNotNull(name, "item.name");
        return name;
    }

    public final String getQuantityLabel() {
        // With quantity 2, price 150 and sign "R", the result is "2 × 150 R".
        return this.item.getQuantity() + " × " + this.item.getPrice() + ' ' + this.currencySign;
    }

    /**
     * A named group writes four tabs and its name, and its options are then indented by six tabs.
     * An unnamed group writes nothing itself, and its options are indented by four tabs. Empty
     * option strings are skipped. Groups "Size" with ["L"] and "" with ["Extra"] give
     * "\t\t\t\tSize\n\t\t\t\t\t\tL\n\n\t\t\t\tExtra", with a blank line because the second group
     * starts its first option with a newline.
     */
    public final String getOptionsText() {
        StringBuilder sb = new StringBuilder();
        if (this.item.getOptionsGroups() == null) {
            // With no groups list the text is empty.
            return "";
        }
        for (OptionsGroup option : this.item.getOptionsGroups()) {
            Intrinsics.checkExpressionValueIsNotNull(option, "option");
            String separator;
            if (StringUtils.isNotEmpty(option.getName())) {
                sb.append("\t\t\t\t");
                sb.append(option.getName());
                separator = "\t\t";
            } else {
                separator = "";
            }

            if (option.getOptions() != null) {
                for (String optionValue : option.getOptions()) {
                    if (StringUtils.isNotEmpty(optionValue)) {
                        sb.append("\n");
                        sb.append("\t\t\t\t");
                        sb.append(separator);
                        sb.append(optionValue);
                    }
                }
            }

            List<OptionsGroup> groups = this.item.getOptionsGroups();
            Intrinsics.checkExpressionValueIsNotNull(groups, "item.optionsGroups");
            // Compared by equals, so only groups not equal to the last one get a trailing newline.
            // An earlier group equal to the last group gets none either.
            if (!Intrinsics.areEqual(option, CollectionsKt.last(groups))) {
                sb.append("\n");
            }
        }

        return sb.toString();
    }

    // 8 hides the options view, 0 shows it
    public final int getOptionsVisibility() {
        Collection<OptionsGroup> groups = this.item.getOptionsGroups();
        return (groups == null || groups.isEmpty()) ? 8 : 0;
    }

    public CartItemFormatter(CartItem item, String currencySign) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(currencySign, "currencySign");
        this.item = item;
        this.currencySign = currencySign;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
