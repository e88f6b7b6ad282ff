/*
 * Parcelable, mutable holder for the picker screen's selected tab id, which may be null. Equality
 * and hashCode depend only on that id. The parcel format puts a presence int before the value: 1
 * then the long, or 0 alone for null, and the creator reads the flag first to decide whether a
 * long follows.
 */
package ru.mimezo.courier.ui.features.picker.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickerViewState implements Parcelable {
    public static final Creator CREATOR = new PickerViewStateCreator();
    /**
     * Public and settable, so the state can change after construction and its hashCode changes
     * with it.
     */
    public Long selectedTabId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PickerViewState(selectedTabId=" + this.selectedTabId + ")";
    }

    @Override
    public int hashCode() {
        Long tabId = this.selectedTabId;
        if (tabId != null) {
            // Null hashes to 0, the same value an id whose Long hash is 0 gives.
            return tabId.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PickerViewState) && Intrinsics.areEqual(this.selectedTabId, ((PickerViewState) other).selectedTabId);
        }
        return true;
    }

    public final Long getSelectedTabId() {
        return this.selectedTabId;
    }

    public final void setSelectedTabId(Long selectedTabId) {
        this.selectedTabId = selectedTabId;
    }

    public PickerViewState(Long selectedTabId) {
        this.selectedTabId = selectedTabId;
    }

    // Applies the default value (null) for selectedTabId when bit 1 of the mask is set.
    public PickerViewState(Long selectedTabId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : selectedTabId);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        Long tabId = this.selectedTabId;
        if (tabId != null) {
            // The flag lets null survive the round trip, since a primitive long cannot hold null.
            parcel.writeInt(1);
            parcel.writeLong(tabId.longValue());
            return;
        }
        parcel.writeInt(0);
    }

    public static final class PickerViewStateCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reading the long only when the flag is nonzero keeps the parcel position aligned
            // with what was written.
            Long tabId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            return new PickerViewState(tabId);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PickerViewState[size];
        }
    }

    public PickerViewState() {
        // Mask 1 makes the delegating constructor substitute the default, so a new state starts
        // with no selected tab.
        this(null, 1, null);
    }
}
