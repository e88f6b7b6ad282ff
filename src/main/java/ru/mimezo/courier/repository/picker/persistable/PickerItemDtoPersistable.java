/*
 * Flattens a PickerItemDto into a fixed sequence of strings, string lists, ints, a float and
 * booleans, and rebuilds it in the same order on read. Nullable Integer fields go through
 * EMPTY_INT, so the stream never has to hold a null int: the writer substitutes -1 and the reader
 * turns -1 back into null. Field positions and types must stay in step between the two methods,
 * because the reader trusts the stream order completely. Both PickerItemPersistable and
 * ClarifyTypePersistable embed this class for the item data inside their own records.
 */
package ru.mimezo.courier.repository.picker.persistable;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.List;

import unnamed.PersistableExtensionsKt;
import unnamed.PickerItemDto;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;
import kotlin.jvm.internal.Intrinsics;

public final class PickerItemDtoPersistable implements Persistable {
    // Written in place of a null Integer
    public final int EMPTY_INT;
    /**
     * Null until a read completes or when constructed without an item; in that state the writer
     * emits nothing.
     */
    public PickerItemDto pickerItemDto;

    public PickerItemDtoPersistable(PickerItemDto pickerItemDto) {
        this.pickerItemDto = pickerItemDto;
        this.EMPTY_INT = -1;
    }

    public PickerItemDtoPersistable() {
        this(null, 1, null);
    }

    /**
     * When bit 0 of i is set, the item argument is ignored and pickerItemDto starts as null; the
     * no-argument constructor passes 1 for that.
     */
    public PickerItemDtoPersistable(PickerItemDto pickerItemDto, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : pickerItemDto);
    }

    public final PickerItemDto getPickerItemDto() {
        return this.pickerItemDto;
    }

    /**
     * The stream order is id, name, sku, barcodes, unit, maxQuantity, imageUrl, weight,
     * minQuantity, description, category, brand, tags, packSize, comment, isPromo, position,
     * sortKey, orderId, quantity, weightedQuantity, isWeighted, barcodeType, price, currency.
     */
    @Override
    public void a(PrefValueReader dataInput) {
        Intrinsics.checkParameterIsNotNull(dataInput, "dataInput");
        String id = dataInput.readString();
        // Strings checked with checkExpressionValueIsNotNull make the read throw when the stored
        // value is null, while description, comment, orderId, barcodeType, price and currency are
        // taken as they come, null included.
        Intrinsics.checkExpressionValueIsNotNull(id, "dataInput.readString()");
        String name = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(name, "dataInput.readString()");
        String sku = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(sku, "dataInput.readString()");
        List<String> barcodes = PersistableExtensionsKt.readListStrings(dataInput);
        String unit = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(unit, "dataInput.readString()");
        Integer readMaxQuantity = dataInput.readInt();
        // packSize is declared early but read late, after tags, and stays null unless the stored
        // int differs from EMPTY_INT.
        Integer packSize = null;
        // Example: a stored 5 gives maxQuantity 5, while a stored -1 gives null.
        Integer maxQuantity = readMaxQuantity.intValue() != this.EMPTY_INT ? readMaxQuantity : null;
        String imageUrl = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(imageUrl, "dataInput.readString()");
        // weight is a raw float with no absence marker, so it always comes back as a number.
        float weight = dataInput.readFloat();
        Integer readMinQuantity = dataInput.readInt();
        Integer minQuantity = readMinQuantity.intValue() != this.EMPTY_INT ? readMinQuantity : null;
        String description = dataInput.readString();
        String category = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(category, "dataInput.readString()");
        String brand = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(brand, "dataInput.readString()");
        List<String> tags = PersistableExtensionsKt.readListStrings(dataInput);
        Integer readPackSize = dataInput.readInt();
        if (readPackSize.intValue() != this.EMPTY_INT) {
            packSize = readPackSize;
        }
        String comment = dataInput.readString();
        boolean isPromo = dataInput.readBoolean();
        // position is a plain int not mapped through EMPTY_INT, so a stored -1 stays -1 here.
        int position = dataInput.readInt();
        String sortKey = dataInput.readString();
        Intrinsics.checkExpressionValueIsNotNull(sortKey, "dataInput.readString()");
        String orderId = dataInput.readString();
        Integer readQuantity = dataInput.readInt();
        Integer quantity = readQuantity.intValue() != this.EMPTY_INT ? readQuantity : null;
        Integer readWeightedQuantity = dataInput.readInt();
        Integer weightedQuantity = readWeightedQuantity.intValue() != this.EMPTY_INT ? readWeightedQuantity : null;
        boolean isWeighted = dataInput.readBoolean();
        String barcodeType = dataInput.readString();
        String price = dataInput.readString();
        String currency = dataInput.readString();
        // The constructor's argument order differs from the stream order (packSize, comment and
        // isPromo follow unit, and tags comes before brand), so edit this call by parameter name
        // and not by position in the stream.
        PickerItemDto itemDto = new PickerItemDto(id, name, sku, barcodes, unit, packSize, comment, isPromo, maxQuantity, imageUrl, weight, minQuantity, description, category, tags, brand, position, sortKey, orderId, quantity, weightedQuantity, isWeighted, barcodeType, price, currency);
        this.pickerItemDto = itemDto;
    }

    @Override
    public void a(PrimitiveWriter dataOutput) {
        Intrinsics.checkParameterIsNotNull(dataOutput, "dataOutput");
        PickerItemDto it = this.pickerItemDto;
        // Each write below pairs with the read at the same position in a(PrefValueReader), with
        // the two string lists going through writeList on this side and readListStrings on the
        // other.
        if (it != null) {
            String id = it.getId();
            dataOutput.writeString(id);
            String name = it.getName();
            dataOutput.writeString(name);
            String sku = it.getSku();
            dataOutput.writeString(sku);
            List<String> barcodes = it.getBarcodes();
            PersistableExtensionsKt.writeList(dataOutput, barcodes);
            String unit = it.getUnit();
            dataOutput.writeString(unit);
            Integer num = it.getMaxQuantity();
            // Absent Integers are written as EMPTY_INT, so every record holds the same number of
            // ints no matter which fields are set.
            dataOutput.writeInt(num != null ? num.intValue() : this.EMPTY_INT);
            String imageUrl = it.getImageUrl();
            dataOutput.writeString(imageUrl);
            float weight = it.getWeight();
            dataOutput.writeFloat(weight);
            Integer num2 = it.getMinQuantity();
            dataOutput.writeInt(num2 != null ? num2.intValue() : this.EMPTY_INT);
            String description = it.getDescription();
            dataOutput.writeString(description);
            String category = it.getCategory();
            dataOutput.writeString(category);
            String brand = it.getBrand();
            dataOutput.writeString(brand);
            List<String> tags = it.getTags();
            PersistableExtensionsKt.writeList(dataOutput, tags);
            Integer packSize = it.getPackSize();
            dataOutput.writeInt(packSize != null ? packSize.intValue() : this.EMPTY_INT);
            String comment = it.getComment();
            dataOutput.writeString(comment);
            boolean isPromo = it.isPromo();
            dataOutput.writeBoolean(isPromo);
            int position = it.getPosition();
            dataOutput.writeInt(position);
            String sortKey = it.getSortKey();
            dataOutput.writeString(sortKey);
            dataOutput.writeString(it.getOrderId());
            Integer quantity = it.getQuantity();
            dataOutput.writeInt(quantity != null ? quantity.intValue() : this.EMPTY_INT);
            Integer weightedQuantity = it.getWeightedQuantity();
            dataOutput.writeInt(weightedQuantity != null ? weightedQuantity.intValue() : this.EMPTY_INT);
            dataOutput.writeBoolean(it.isWeighted());
            dataOutput.writeString(it.getBarcodeType());
            dataOutput.writeString(it.getPrice());
            dataOutput.writeString(it.getCurrency());
        }
    }

    @Override
    public Persistable g() {
        return this;
    }
}
