/*
 * Defines Parcelable starting states for a scanner, each exposing an order id and an item id
 * through the abstract getters, with three variants also carrying an ItemClarifyReason. Every
 * variant writes orderId then itemId, then the reason inline through its own writeToParcel where
 * one exists, and its Creator must read in that order. The variants differ in null rules: Simple
 * and Clarify accept null everywhere, Adding requires only orderId, and the rest require every
 * field. Only Clarify puts a presence flag before the reason, because the two Replace variants
 * reject a null reason at construction.
 */
package ru.mimezo.courier.ui.features.picker.ui.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitialScanningState implements Parcelable {
    /**
     * These getters let callers read both ids without knowing which variant they hold.
     */
    public abstract String getOrderId();

    public abstract String getItemId();

    public static final class SimpleScanningState extends InitialScanningState {
        public static final Parcelable.Creator CREATOR = new SimpleScanningStateCreator();
        public final String itemId;
        public final String orderId;

        @Override
        public final String getItemId() {
            return this.itemId;
        }

        @Override
        public final String getOrderId() {
            return this.orderId;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // orderId must come first. Every creator passes readString calls as constructor
            // arguments, and Java evaluates them left to right, so the first string read becomes
            // orderId.
            parcel.writeString(orderId);
            parcel.writeString(itemId);
        }

        /**
         * No null checks are made, so null ids survive a parcel round trip as null strings.
         */
        public SimpleScanningState(String orderId, String itemId) {
            super(null);
            this.orderId = orderId;
            this.itemId = itemId;
        }

        public static final class SimpleScanningStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return new SimpleScanningState(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new SimpleScanningState[size];
            }
        }
    }

    public static final class ClarifyScanningState extends InitialScanningState {
        public static final Parcelable.Creator CREATOR = new ClarifyScanningStateCreator();
        public final String itemId;
        public final String orderId;
        /**
         * The only reason field that may be null, which is why this variant writes a presence flag
         * first.
         */
        public final ItemClarifyReason reason;

        @Override
        public final String getItemId() {
            return this.itemId;
        }

        @Override
        public final String getOrderId() {
            return this.orderId;
        }

        public final ItemClarifyReason getReason() {
            return this.reason;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(orderId);
            parcel.writeString(itemId);
            // The reason is written inline through its own writeToParcel, with no class name, so
            // the reader must call ItemClarifyReason.CREATOR at this same position. An int flag
            // before it marks whether a reason follows, because this constructor accepts null.
            if (reason != null) {
                parcel.writeInt(1);
                reason.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        public ClarifyScanningState(String orderId, String itemId, ItemClarifyReason reason) {
            super(null);
            this.orderId = orderId;
            this.itemId = itemId;
            this.reason = reason;
        }

        public static final class ClarifyScanningStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // After the two strings, the flag decides whether ItemClarifyReason.CREATOR reads
                // the reason from the current position. For example, a state written with a null
                // reason has flag 0 and is rebuilt with null.
                return new ClarifyScanningState(in.readString(), in.readString(), in.readInt() != 0 ? (ItemClarifyReason) ItemClarifyReason.CREATOR.createFromParcel(in) : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ClarifyScanningState[size];
            }
        }
    }

    public static final class ReplaceScanningState extends InitialScanningState {
        public static final Parcelable.Creator CREATOR = new ReplaceScanningStateCreator();
        public final String itemId;
        public final String orderId;
        public final ItemClarifyReason reason;

        @Override
        public final String getItemId() {
            return this.itemId;
        }

        @Override
        public final String getOrderId() {
            return this.orderId;
        }

        public final ItemClarifyReason getReason() {
            return this.reason;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(orderId);
            parcel.writeString(itemId);
            // No flag is written, because the constructor guarantees a reason. The creator reads
            // it directly at this position, so allowing null here would need a flag on both sides,
            // as in ClarifyScanningState.
            reason.writeToParcel(parcel, 0);
        }

        public ReplaceScanningState(String orderId, String itemId, ItemClarifyReason reason) {
            super(null);
            Intrinsics.checkParameterIsNotNull(orderId, "orderId");
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            // These checks also guard the parcel path, so a null id string read back makes
            // createFromParcel throw here.
            Intrinsics.checkParameterIsNotNull(reason, "reason");
            this.orderId = orderId;
            this.itemId = itemId;
            this.reason = reason;
        }

        public static final class ReplaceScanningStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // The reason is read at the position where writeToParcel placed it, right after
                // the two ids, with no class name.
                return new ReplaceScanningState(in.readString(), in.readString(), (ItemClarifyReason) ItemClarifyReason.CREATOR.createFromParcel(in));
            }

            @Override
            public final Object[] newArray(int size) {
                return new ReplaceScanningState[size];
            }
        }
    }

    public static final class ReplacePickedItemScanningState extends InitialScanningState {
        public static final Parcelable.Creator CREATOR = new ReplacePickedItemScanningStateCreator();
        public final String itemId;
        public final String orderId;
        public final ItemClarifyReason reason;

        @Override
        public final String getItemId() {
            return this.itemId;
        }

        @Override
        public final String getOrderId() {
            return this.orderId;
        }

        public final ItemClarifyReason getReason() {
            return this.reason;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(orderId);
            parcel.writeString(itemId);
            // Same layout as ReplaceScanningState, so only the class, and so the CREATOR used,
            // tells the two apart.
            reason.writeToParcel(parcel, 0);
        }

        public ReplacePickedItemScanningState(String orderId, String itemId, ItemClarifyReason reason) {
            super(null);
            Intrinsics.checkParameterIsNotNull(orderId, "orderId");
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            Intrinsics.checkParameterIsNotNull(reason, "reason");
            this.orderId = orderId;
            this.itemId = itemId;
            this.reason = reason;
        }

        public static final class ReplacePickedItemScanningStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Same read order as the write, and the constructor's checks reject null ids from
                // the parcel.
                return new ReplacePickedItemScanningState(in.readString(), in.readString(), (ItemClarifyReason) ItemClarifyReason.CREATOR.createFromParcel(in));
            }

            @Override
            public final Object[] newArray(int size) {
                return new ReplacePickedItemScanningState[size];
            }
        }
    }

    public static final class ScanRemainingItemsState extends InitialScanningState {
        public static final Parcelable.Creator CREATOR = new ScanRemainingItemsStateCreator();
        public final String itemId;
        public final String orderId;

        @Override
        public final String getItemId() {
            return this.itemId;
        }

        @Override
        public final String getOrderId() {
            return this.orderId;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(orderId);
            parcel.writeString(itemId);
        }

        /**
         * Both ids are required here, unlike in SimpleScanningState, which has the same two-string
         * layout.
         */
        public ScanRemainingItemsState(String orderId, String itemId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(orderId, "orderId");
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            this.orderId = orderId;
            this.itemId = itemId;
        }

        public static final class ScanRemainingItemsStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return new ScanRemainingItemsState(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ScanRemainingItemsState[size];
            }
        }
    }

    public static final class AddingScanningState extends InitialScanningState {
        public static final Parcelable.Creator CREATOR = new AddingScanningStateCreator();
        public final String itemId;
        public final String orderId;

        @Override
        public final String getItemId() {
            return this.itemId;
        }

        @Override
        public final String getOrderId() {
            return this.orderId;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(orderId);
            parcel.writeString(itemId);
        }

        public AddingScanningState(String orderId, String itemId) {
            super(null);
            // Only orderId is checked, so itemId may be null, as the mask constructor below
            // produces.
            Intrinsics.checkParameterIsNotNull(orderId, "orderId");
            this.orderId = orderId;
            this.itemId = itemId;
        }

        // Bit 1 of the mask leaves the item id unset.
        public AddingScanningState(String orderId, String itemId, int mask, DefaultConstructorMarker marker) {
            // For example, mask 2 or mask 3 has bit 1 set and gives a null itemId, while mask 0
            // keeps the given one. Other bits are ignored.
            this(orderId, (mask & 2) != 0 ? null : itemId);
        }

        public static final class AddingScanningStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // A null itemId is written and read back as null, and the constructor accepts it.
                // A null orderId throws.
                return new AddingScanningState(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new AddingScanningState[size];
            }
        }
    }

    public static final class ChangeItemCountOrWeightState extends InitialScanningState {
        public static final Parcelable.Creator CREATOR = new ChangeItemCountOrWeightStateCreator();
        public final String itemId;
        public final String orderId;

        @Override
        public final String getItemId() {
            return this.itemId;
        }

        @Override
        public final String getOrderId() {
            return this.orderId;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(orderId);
            parcel.writeString(itemId);
        }

        /**
         * Requires both ids, so a null string read from the parcel throws from these checks.
         */
        public ChangeItemCountOrWeightState(String orderId, String itemId) {
            super(null);
            Intrinsics.checkParameterIsNotNull(orderId, "orderId");
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            this.orderId = orderId;
            this.itemId = itemId;
        }

        public static final class ChangeItemCountOrWeightStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return new ChangeItemCountOrWeightState(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ChangeItemCountOrWeightState[size];
            }
        }
    }

    public InitialScanningState() {
    }

    /**
     * Every subclass calls this with null. The marker is ignored, and the base class holds no
     * state.
     */
    public InitialScanningState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
