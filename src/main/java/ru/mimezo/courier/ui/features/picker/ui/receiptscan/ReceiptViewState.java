/*
 * Wraps one PickerReceiptScanState in a mutable holder so the screen state can be saved and
 * restored as a single Parcelable. The state is written with writeParcelable, which records its
 * class, and read back with readParcelable using this class's loader, so the concrete subclass's
 * CREATOR is used. The no-argument constructor starts from InitialState(false). Equality and hash
 * come from the wrapped state.
 */
package ru.mimezo.courier.ui.features.picker.ui.receiptscan;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptViewState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ReceiptViewStateCreator();

    public PickerReceiptScanState state;

    public final PickerReceiptScanState getState() {
        return this.state;
    }

    public final void setState(PickerReceiptScanState state) {
        Intrinsics.checkParameterIsNotNull(state, "<set-?>");
        this.state = state;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The subclass's class name is written before its own payload, and flags are passed
        // through unchanged.
        parcel.writeParcelable(this.state, flags);
    }

    public ReceiptViewState(PickerReceiptScanState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        this.state = state;
    }

    // Bit 0 of the mask selects the default initial state.
    public ReceiptViewState(PickerReceiptScanState state, int mask, DefaultConstructorMarker marker) {
        // The no-argument constructor passes mask 1, so its null state is replaced by
        // InitialState(false) and passes the non-null check. A mask of 0 keeps the given state.
        this((mask & 1) != 0 ? new PickerReceiptScanState.InitialState(false) : state);
    }

    public ReceiptViewState() {
        this(null, 1, null);
    }

    public final boolean equals(Object other) {
        // None of the state classes shown defines equals, so two holders are equal only when they
        // wrap the same state instance.
        if (this != other) {
            if (!(other instanceof ReceiptViewState) || !Intrinsics.areEqual(this.state, ((ReceiptViewState) other).state)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        PickerReceiptScanState pickerReceiptScanState = this.state;
        return pickerReceiptScanState != null ? pickerReceiptScanState.hashCode() : 0;
    }

    public final String toString() {
        return "ReceiptViewState(state=" + this.state + ")";
    }

    public static final class ReceiptViewStateCreator implements Parcelable.Creator {
        @Override
        public ReceiptViewState createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // A null read result, from a parcel that stored no state, fails the constructor's
            // non-null check after the cast.
            ClassLoader classLoader = ReceiptViewState.class.getClassLoader();
            Parcelable state = parcel.readParcelable(classLoader);
            return new ReceiptViewState((PickerReceiptScanState) state);
        }

        @Override
        public ReceiptViewState[] newArray(int size) {
            return new ReceiptViewState[size];
        }
    }
}
