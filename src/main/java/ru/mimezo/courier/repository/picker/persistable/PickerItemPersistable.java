/*
 * Stores one picker item as an int type tag followed by that item's data, and on read turns the
 * tag back into the matching PickerItem subtype. Picked items carry a PickerItemDtoPersistable
 * plus a picked count, an availability flag and an action time. Not-available items carry the dto
 * and an action time, and clarified items carry the dto followed by a nested
 * ClarifyTypePersistable. CartsHolder writes a list of these for each cart and drops any entry
 * whose read produced null.
 */
package ru.mimezo.courier.repository.picker.persistable;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import unnamed.CartItemPlain;
import unnamed.ClarifyType;
import unnamed.ClarifyTypeItem;
import unnamed.PersistableExtensionsKt;
import unnamed.PickedItem;
import unnamed.PickerItem;
import unnamed.PickerItemDto;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;
import kotlin.jvm.internal.Intrinsics;

public final class PickerItemPersistable implements Persistable {
    // Type tags written before each item
    public final int CLARIFY_TYPE = 3;
    public final int NOT_AVAILABLE_TYPE = 2;
    public final int PICKED_TYPE = 1;
    /**
     * Null after reading an unknown tag, or a record whose nested dto or clarify type came back
     * empty.
     */
    public PickerItem pickerItem;

    public PickerItemPersistable(PickerItem pickerItem) {
        this.pickerItem = pickerItem;
    }

    public PickerItemPersistable() {
        this(null, 1, null);
    }

    public PickerItemPersistable(PickerItem pickerItem, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : pickerItem);
    }

    public final PickerItem getPickerItem() {
        return this.pickerItem;
    }

    @Override
    public void a(PrefValueReader dataInput) {
        Intrinsics.checkParameterIsNotNull(dataInput, "dataInput");
        int typeItem = dataInput.readInt();
        // Any tag other than 1, 2 or 3 leaves pickerItem null without reading any more bytes for
        // this item.
        this.pickerItem = typeItem == this.PICKED_TYPE ? readPickedItem(dataInput) : typeItem == this.NOT_AVAILABLE_TYPE ? readNotAvailableItem(dataInput) : typeItem == this.CLARIFY_TYPE ? readClarifyItem(dataInput) : null;
    }

    @Override
    public void a(PrimitiveWriter dataOutput) {
        Intrinsics.checkParameterIsNotNull(dataOutput, "dataOutput");
        PickerItem item = this.pickerItem;
        // A null item or any other PickerItem subtype writes nothing, not even a tag.
        if (item instanceof PickedItem) {
            writePickedItem((PickedItem) item, dataOutput);
        } else if (item instanceof CartItemPlain) {
            writeNotAvailableItem((CartItemPlain) item, dataOutput);
        } else if (item instanceof ClarifyTypeItem) {
            writeClarifyItem((ClarifyTypeItem) item, dataOutput);
        }
    }

    public final PickedItem readPickedItem(PrefValueReader input) {
        PickerItemDtoPersistable dtoPersistable = PersistableExtensionsKt.readPersistable(input, PickerItemDtoPersistable.class);
        PickerItemDto itemDto = dtoPersistable.getPickerItemDto();
        // Returning early here means the picked count, flag and time that follow the dto are not
        // read.
        if (itemDto == null) {
            return null;
        }
        // Java evaluates arguments left to right, so picked, availabilityConfirmed and actionTime
        // are read in the same order writePickedItem wrote them.
        return new PickedItem(itemDto, input.readInt(), input.readBoolean(), input.readLong());
    }

    public final CartItemPlain readNotAvailableItem(PrefValueReader input) {
        PickerItemDtoPersistable dtoPersistable = PersistableExtensionsKt.readPersistable(input, PickerItemDtoPersistable.class);
        PickerItemDto itemDto = dtoPersistable.getPickerItemDto();
        if (itemDto == null) {
            return null;
        }
        // Only the dto and the action time come from the stream; the remaining constructor
        // arguments are fixed here.
        return new CartItemPlain(itemDto, input.readLong(), null, 4, null);
    }

    public final ClarifyTypeItem readClarifyItem(PrefValueReader input) {
        PickerItemDtoPersistable dtoPersistable = PersistableExtensionsKt.readPersistable(input, PickerItemDtoPersistable.class);
        PickerItemDto itemDto = dtoPersistable.getPickerItemDto();
        if (itemDto == null) {
            return null;
        }
        // The clarify type is read only after a non-null dto, matching writeClarifyItem, which
        // writes the dto first and the clarify type second.
        ClarifyTypePersistable clarifyPersistable = PersistableExtensionsKt.readPersistable(input, ClarifyTypePersistable.class);
        ClarifyType clarifyType = clarifyPersistable.getClarifyType();
        if (clarifyType == null) {
            return null;
        }
        return new ClarifyTypeItem(itemDto, clarifyType);
    }

    public final void writePickedItem(PickedItem item, PrimitiveWriter output) {
        output.writeInt(this.PICKED_TYPE);
        PersistableExtensionsKt.writePersistable(output, toPersistable(item.getPickerItemDto()));
        output.writeInt(item.getPicked());
        output.writeBoolean(item.isAvailabilityConfirmed());
        output.writeLong(item.getActionTime());
    }

    public final void writeNotAvailableItem(CartItemPlain item, PrimitiveWriter output) {
        output.writeInt(this.NOT_AVAILABLE_TYPE);
        PersistableExtensionsKt.writePersistable(output, toPersistable(item.getPickerItemDto()));
        output.writeLong(item.getActionTime());
    }

    public final void writeClarifyItem(ClarifyTypeItem item, PrimitiveWriter output) {
        output.writeInt(this.CLARIFY_TYPE);
        PersistableExtensionsKt.writePersistable(output, toPersistable(item.getPickerItemDto()));
        PersistableExtensionsKt.writePersistable(output, toPersistable(item.getClarifyType()));
    }

    public final PickerItemDtoPersistable toPersistable(PickerItemDto itemDto) {
        // checkParameterIsNotNull throws on a null dto, so writing an item without dto data fails
        // here instead of producing an empty record.
        Intrinsics.checkParameterIsNotNull(itemDto, "$this$toPersistable");
        return new PickerItemDtoPersistable(itemDto);
    }

    public final ClarifyTypePersistable toPersistable(ClarifyType clarifyType) {
        Intrinsics.checkParameterIsNotNull(clarifyType, "$this$toPersistable");
        return new ClarifyTypePersistable(clarifyType);
    }

    @Override
    public Persistable g() {
        return this;
    }
}
