package unnamed;

/**
 * The price of an item as PriceFormatter reads it, taken from the item's DTO: the price per unit,
 * the unit written after its amounts (the sign of the order's currency), the pieces a unit holds
 * (packSize) and the weight of one piece.
 */
public final class PriceData {
    public final float price;
    public final String unit;
    public final Integer pieceCount;
    public final Float weightPerPiece;

    /**
     * A missing or unreadable price counts as 0. A weight of 0 means the piece weight is unknown.
     */
    public PriceData(PickerItemDto item) {
        float parsed;
        try {
            parsed = item.getPrice() != null ? Float.parseFloat(item.getPrice()) : 0f;
        } catch (NumberFormatException e) {
            parsed = 0f;
        }
        this.price = parsed;
        this.unit = item.getCurrency();
        this.pieceCount = item.getPackSize();
        this.weightPerPiece = item.getWeight() > 0f ? Float.valueOf(item.getWeight()) : null;
    }

    public final float getPrice() {
        return this.price;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final Integer getPieceCount() {
        return this.pieceCount;
    }

    /**
     * The number of pieces the price covers, 1 when the item has no pack size.
     */
    public final int getPiecesPerUnit() {
        return this.pieceCount != null && this.pieceCount.intValue() > 0 ? this.pieceCount.intValue() : 1;
    }

    public final Float getWeightPerPiece() {
        return this.weightPerPiece;
    }
}
