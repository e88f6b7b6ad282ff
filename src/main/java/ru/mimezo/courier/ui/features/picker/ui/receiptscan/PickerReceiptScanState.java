/*
 * Defines Parcelable states for a receipt-scan screen, each with an active flag and an int title
 * value fixed by its subclass constructor, plus its own payload. Each subclass writes only that
 * payload to a Parcel, and its nested Creator rebuilds the instance by reading the same fields in
 * the same order, so the base fields are never written and come back from the constructor. The
 * initial, progress and error states pass active true, while the three success states pass active
 * false and title 0 and carry a qrCode string. Android finds each Creator through the static
 * CREATOR field when a state is read with readParcelable, as ReceiptViewState does.
 */
package ru.mimezo.courier.ui.features.picker.ui.receiptscan;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceProvider;

public abstract class PickerReceiptScanState implements Parcelable {
    /**
     * Set only by subclass constructors: true for InitialState, ScanningProgress and
     * ErrorScannerState, false for the three success states.
     */
    public final boolean active;
    /**
     * Holds -1 for the initial and error states and 0 for the success states. ScanningProgress
     * stores whatever ResourceProvider.getColor returns at construction.
     */
    public final int titleRes;

    public PickerReceiptScanState(boolean active, int titleRes) {
        this.active = active;
        this.titleRes = titleRes;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    /**
     * Each subclass calls this with a null marker, which is ignored.
     */
    public PickerReceiptScanState(boolean active, int titleRes, DefaultConstructorMarker marker) {
        this(active, titleRes);
    }

    public static final class InitialState extends PickerReceiptScanState {
        /**
         * Only this field is written to the parcel, because active and titleRes are rebuilt as
         * true and -1 by the constructor.
         */
        public final boolean enabled;

        public static final Parcelable.Creator CREATOR = new InitialStateCreator();

        public final boolean isEnabled() {
            return this.enabled;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // The boolean goes out as an int that the creator reads back as nonzero-means-true.
            // For example, enabled false writes 0 and reads back as InitialState(false).
            parcel.writeInt(enabled ? 1 : 0);
        }

        public InitialState(boolean enabled) {
            super(true, -1, null);
            this.enabled = enabled;
        }

        public static final class InitialStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return new InitialState(in.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new InitialState[size];
            }
        }
    }

    public static final class ScanningProgress extends PickerReceiptScanState {
        public static final Parcelable.Creator CREATOR = new ScanningProgressCreator();

        public ScanningProgress() {
            // Because the title is computed in the constructor, a state read from a parcel gets
            // its value from ResourceProvider on the reading side.
            super(true, ResourceProvider.getColor(2131099968), null);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // No payload exists, so a single 1 is written as a presence marker for the creator to
            // test.
            parcel.writeInt(1);
        }

        public static final class ScanningProgressCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // A nonzero marker yields a fresh ScanningProgress. A zero, which writeToParcel
                // never produces, yields null.
                boolean notNull = in.readInt() != 0;
                if (notNull) {
                    return new ScanningProgress();
                }
                return null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ScanningProgress[size];
            }
        }
    }

    public static final class ErrorScannerState extends PickerReceiptScanState {
        public static final Parcelable.Creator CREATOR = new ErrorScannerStateCreator();
        public final boolean retryable;
        public final String msg;

        public final boolean isRetryable() {
            return this.retryable;
        }

        public final String getMsg() {
            return this.msg;
        }

        public ErrorScannerState(boolean retryable, String msg) {
            super(true, -1, null);
            // This check also runs on the parcel path, so a null string read back in
            // createFromParcel throws here.
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            this.retryable = retryable;
            this.msg = msg;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeInt(retryable ? 1 : 0);
            parcel.writeString(msg);
        }

        public static final class ErrorScannerStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Java evaluates arguments left to right, so readInt consumes the flag before
                // readString reads msg, which matches the write order.
                return new ErrorScannerState(in.readInt() != 0, in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ErrorScannerState[size];
            }
        }
    }

    public static final class SuccessScannerPackingFlowState extends PickerReceiptScanState {
        /**
         * No null check is made, so a null code is written and read back as a null string.
         */
        public final String qrCode;

        public static final Parcelable.Creator CREATOR = new SuccessScannerPackingFlowStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(qrCode);
        }

        public SuccessScannerPackingFlowState(String qrCode) {
            super(false, 0, null);
            this.qrCode = qrCode;
        }

        public static final class SuccessScannerPackingFlowStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return new SuccessScannerPackingFlowState(in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new SuccessScannerPackingFlowState[size];
            }
        }
    }

    public static final class SuccessScannerDeliveryFlowState extends PickerReceiptScanState {
        public final String qrCode;

        public static final Parcelable.Creator CREATOR = new SuccessScannerDeliveryFlowStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(qrCode);
        }

        public SuccessScannerDeliveryFlowState(String qrCode) {
            super(false, 0, null);
            this.qrCode = qrCode;
        }

        public static final class SuccessScannerDeliveryFlowStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return new SuccessScannerDeliveryFlowState(in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new SuccessScannerDeliveryFlowState[size];
            }
        }
    }

    public static final class SuccessScannerHandingFlowState extends PickerReceiptScanState {
        public final String qrCode;

        public static final Parcelable.Creator CREATOR = new SuccessScannerHandingFlowStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(qrCode);
        }

        public SuccessScannerHandingFlowState(String qrCode) {
            super(false, 0, null);
            this.qrCode = qrCode;
        }

        public static final class SuccessScannerHandingFlowStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return new SuccessScannerHandingFlowState(in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new SuccessScannerHandingFlowState[size];
            }
        }
    }
}
