/*
 * Builds a cart items state from a list of orders, a refresh position and a submitted flag. The
 * main constructor rejects a null list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CartItemsState {

    /**
     * Kotlin default-argument bridge: bit 1 of mask swaps in an empty list, bit 2 position 0 and
     * bit 4 false. Example: mask 6 keeps the given list and uses 0 and false.
     */
    public CartItemsState(List cartsItemModels, int refreshPosition, boolean cartSubmitted, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : cartsItemModels, (mask & 2) != 0 ? 0 : refreshPosition, (mask & 4) != 0 ? false : cartSubmitted);
    }

    public CartItemsState(List<Order> cartsItemModels, int refreshPosition, boolean cartSubmitted) {
        Intrinsics.checkParameterIsNotNull(cartsItemModels, "cartsItemModels");
    }
}
