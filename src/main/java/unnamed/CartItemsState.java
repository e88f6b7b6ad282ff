package unnamed;

import java.util.List;

public final class CartItemsState {

    public CartItemsState(List cartsItemModels, int refreshPosition, boolean cartSubmitted, int mask, cy1 marker) {
        // Mask bits 1, 2 and 4 default the list to sv1.a(), the position to 0 and the submitted
        // flag to false.
        this((mask & 1) != 0 ? sv1.a() : cartsItemModels, (mask & 2) != 0 ? 0 : refreshPosition, (mask & 4) != 0 ? false : cartSubmitted);
    }

    public CartItemsState(List<CartItemModel> cartsItemModels, int refreshPosition, boolean cartSubmitted) {
        fy1.b(cartsItemModels, "cartsItemModels");
    }
}
