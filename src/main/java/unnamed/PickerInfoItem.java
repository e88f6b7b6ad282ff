/*
 * Gson-mapped value holding a nullable barcode and vendor code, with equals, hashCode and toString
 * in Kotlin data-class style.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickerInfoItem {
  @SerializedName("barcode")
  public String barcode;
  @SerializedName("vendor_code")
  public String vendorCode;

  public PickerInfoItem() {
    // Mask 3 sets bits 0 and 1, so both fields fall back to null.
    this(null, null, 3, null);
  }

  public PickerInfoItem(String str, String str2) {
    this.barcode = str;
    this.vendorCode = str2;
  }

  // bits of i mark the arguments left at their defaults
  public PickerInfoItem(String str, String str2, int i, DefaultConstructorMarker defaultArgsMarker) {
    // Bit 0 defaults barcode and bit 1 defaults vendorCode; for example, mask 2 keeps str and
    // nulls str2.
    this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
  }

  @Override
  public String toString() {
    return "PickerInfoItem(barcode=" + this.barcode + ", vendorCode=" + this.vendorCode + ')';
  }

  @Override
  public int hashCode() {
    String str = this.barcode;
    int i = 0;
    // Null fields hash as 0; with a null barcode and vendorCode "a", the result is 0 * 31 + 97 =
    // 97.
    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
    String str2 = this.vendorCode;
    if (str2 != null) {
      i = str2.hashCode();
    }
    return hashCode + i;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PickerInfoItem)) {
      return false;
    }
    PickerInfoItem pickerInfoItem = (PickerInfoItem) obj;
    // Intrinsics.areEqual treats two nulls as equal, so two items whose fields are both null
    // compare equal.
    if (!Intrinsics.areEqual(this.barcode, pickerInfoItem.barcode) || !Intrinsics.areEqual(this.vendorCode, pickerInfoItem.vendorCode)) {
      return false;
    }
    return true;
  }
}
