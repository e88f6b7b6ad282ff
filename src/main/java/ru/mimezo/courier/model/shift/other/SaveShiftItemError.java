/*
 * Value type for one shift that failed to save, described by its time range and start point name.
 * It implements Parcelable so it can be passed between Android components. Equality and hashing
 * use both strings and tolerate nulls.
 */
package ru.mimezo.courier.model.shift.other;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SaveShiftItemError implements Parcelable {
  /**
   * Android's Parcelable mechanism looks up this CREATOR field by name to rebuild instances.
   */
  public static final Creator CREATOR = new SaveShiftItemCreator();
  public final String rangeTime;
  public final String startPointName;

  public SaveShiftItemError(String rangeTime, String startPointName) {
    this.rangeTime = rangeTime;
    this.startPointName = startPointName;
  }

  public final String getRangeTime() {
    return this.rangeTime;
  }

  public final String getStartPointName() {
    return this.startPointName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once. Otherwise both fields must match, and two nulls count
    // as equal.
    if (this != o) {
      if (!(o instanceof SaveShiftItemError)) {
        return false;
      }

      SaveShiftItemError other = (SaveShiftItemError)o;
      if (!Intrinsics.areEqual(this.rangeTime, other.rangeTime) || !Intrinsics.areEqual(this.startPointName, other.startPointName)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    String range = this.rangeTime;
    // Computes 31 * hash(rangeTime) + hash(startPointName), with a null field counting as 0. This
    // stays consistent with equals.
    int result = (range != null ? range.hashCode() : 0) * 31;
    String startPoint = this.startPointName;
    return result + (startPoint != null ? startPoint.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SaveShiftItemError(rangeTime=" + this.rangeTime + ", startPointName=" + this.startPointName + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The write order, rangeTime then startPointName, must match the read order in
    // createFromParcel. Changing only one side would swap the two fields.
    parcel.writeString(this.rangeTime);
    parcel.writeString(this.startPointName);
  }

  public static final class SaveShiftItemCreator implements Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the first string read becomes rangeTime and the
      // second becomes startPointName.
      return new SaveShiftItemError(in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new SaveShiftItemError[size];
    }
  }
}
