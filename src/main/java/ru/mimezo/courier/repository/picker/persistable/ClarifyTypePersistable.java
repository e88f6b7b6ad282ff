/*
 * Serializes one ClarifyType (Simple, Replace or Delete) as a string tag followed by that
 * variant's fields, and reads it back by switching on the tag. The writer and the three read
 * helpers share one layout: tag, reason key, reason text, then a count for Simple and Replace, and
 * for Replace a nested PickerItemDtoPersistable after the count. The stream carries no lengths or
 * field names, so any change to a writer needs the same change to its reader.
 * PickerItemPersistable uses this class for the clarification part of a clarified item.
 */
package ru.mimezo.courier.repository.picker.persistable;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;

import unnamed.ClarifyType;
import unnamed.PersistableExtensionsKt;
import unnamed.PickerItemDto;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;
import kotlin.jvm.internal.Intrinsics;

public final class ClarifyTypePersistable implements Persistable {
    /**
     * These tag strings are stored in the stream itself, so renaming one makes values saved under
     * the old tag read back as null.
     */
    private static final String DELETE_CLARIFY_TYPE = "DELETE_CLARIFY_TYPE";
    private static final String REPLACE_CLARIFY_TYPE = "REPLACE_CLARIFY_TYPE";
    private static final String SIMPLE_CLARIFY_TYPE = "SIMPLE_CLARIFY_TYPE";
    /**
     * Null both before anything has been read and after reading a tag that matched none of the
     * three variants.
     */
    public ClarifyType clarifyType;

    static {
        new Companion(null);
    }

    public ClarifyTypePersistable(ClarifyType clarifyType) {
        this.clarifyType = clarifyType;
    }

    public ClarifyTypePersistable() {
        this(null, 1, null);
    }

    public ClarifyTypePersistable(ClarifyType clarifyType, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : clarifyType);
    }

    public final ClarifyType getClarifyType() {
        return this.clarifyType;
    }

    @Override
    public void a(PrefValueReader input) {
        ClarifyType type;
        Intrinsics.checkParameterIsNotNull(input, "input");
        String readString = input.readString();
        // Hash codes are compared first and each match is confirmed with equals against its tag; a
        // null string or any other tag falls through and clears clarifyType.
        if (readString != null) {
            String str = readString;
            int hashCode = str.hashCode();
            if (hashCode == -1643861278) {
                if (str.equals(REPLACE_CLARIFY_TYPE)) {
                    type = readReplaceClarifyType(input);
                    this.clarifyType = type;
                    return;
                }
            } else if (hashCode != -1441239765) {
                if (hashCode == -59849596 && str.equals(SIMPLE_CLARIFY_TYPE)) {
                    type = readSimpleClarifyType(input);
                    this.clarifyType = type;
                    return;
                }
            } else if (str.equals(DELETE_CLARIFY_TYPE)) {
                type = readDeleteClarifyType(input);
                this.clarifyType = type;
                return;
            }
        }
        type = null;
        this.clarifyType = type;
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        ClarifyType it = this.clarifyType;
        // A null clarifyType writes nothing at all, not even a tag, and a ClarifyType of any other
        // subtype is skipped the same way.
        if (it != null) {
            if (it instanceof ClarifyType.Simple) {
                writeSimpleClarifyType(output, (ClarifyType.Simple) it);
            } else if (it instanceof ClarifyType.Replace) {
                writeReplaceClarifyType(output, (ClarifyType.Replace) it);
            } else if (it instanceof ClarifyType.Delete) {
                writeDeleteClarifyType(output, (ClarifyType.Delete) it);
            }
        }
    }

    public final ClarifyType.Simple readSimpleClarifyType(PrefValueReader input) {
        String readString = input.readString();
        String reasonText = input.readString();
        int readInt = input.readInt();
        String reasonKey = readString;
        Intrinsics.checkExpressionValueIsNotNull(reasonKey, "reasonKey");
        Intrinsics.checkExpressionValueIsNotNull(reasonText, "reasonText");
        // Only the key and text are kept in the stream, so the reason's other constructor
        // arguments are fixed here, whatever they were when it was written.
        return new ClarifyType.Simple(new ItemClarifyReason(reasonKey, reasonText, false, 4, null), readInt);
    }

    public final ClarifyType.Replace readReplaceClarifyType(PrefValueReader input) {
        String readString = input.readString();
        String reasonText = input.readString();
        int readInt = input.readInt();
        // The nested item is read after the count, matching the order used by
        // writeReplaceClarifyType.
        PickerItemDtoPersistable item = PersistableExtensionsKt.readPersistable(input, PickerItemDtoPersistable.class);
        PickerItemDto itemDto = item.getPickerItemDto();
        // With a missing item dto the whole Replace becomes null, even though the key, text, count
        // and nested record have already been consumed from the stream.
        if (itemDto == null) {
            return null;
        }
        String reasonKey = readString;
        Intrinsics.checkExpressionValueIsNotNull(reasonKey, "reasonKey");
        Intrinsics.checkExpressionValueIsNotNull(reasonText, "reasonText");
        return new ClarifyType.Replace(new ItemClarifyReason(reasonKey, reasonText, false, 4, null), itemDto, readInt);
    }

    /**
     * Delete carries no count, so exactly two strings are consumed.
     */
    public final ClarifyType.Delete readDeleteClarifyType(PrefValueReader input) {
        String readString = input.readString();
        String reasonText = input.readString();
        String reasonKey = readString;
        Intrinsics.checkExpressionValueIsNotNull(reasonKey, "reasonKey");
        Intrinsics.checkExpressionValueIsNotNull(reasonText, "reasonText");
        return new ClarifyType.Delete(new ItemClarifyReason(reasonKey, reasonText, false, 4, null));
    }

    public final void writeSimpleClarifyType(PrimitiveWriter output, ClarifyType.Simple clarifyType) {
        output.writeString(SIMPLE_CLARIFY_TYPE);
        output.writeString(clarifyType.getReason().getKey());
        output.writeString(clarifyType.getReason().getText());
        output.writeInt(clarifyType.getCount());
    }

    public final void writeReplaceClarifyType(PrimitiveWriter output, ClarifyType.Replace clarifyType) {
        output.writeString(REPLACE_CLARIFY_TYPE);
        output.writeString(clarifyType.getReason().getKey());
        output.writeString(clarifyType.getReason().getText());
        output.writeInt(clarifyType.getCount());
        // The item is wrapped in a fresh PickerItemDtoPersistable, so its fields follow that
        // class's layout, including -1 for absent integers.
        PersistableExtensionsKt.writePersistable(output, new PickerItemDtoPersistable(clarifyType.getItem()));
    }

    public final void writeDeleteClarifyType(PrimitiveWriter output, ClarifyType.Delete clarifyType) {
        output.writeString(DELETE_CLARIFY_TYPE);
        output.writeString(clarifyType.getReason().getKey());
        output.writeString(clarifyType.getReason().getText());
    }

    @Override
    public Persistable g() {
        return this;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
