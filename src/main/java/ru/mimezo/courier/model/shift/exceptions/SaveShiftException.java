/*
 * Unchecked exception that carries the list of shifts that failed to save. Its message joins each
 * item's start point name and time range, one item per line, so a caller can show every failure at
 * once.
 */
package ru.mimezo.courier.model.shift.exceptions;

import java.util.List;

import ru.mimezo.courier.model.shift.other.SaveShiftItemError;

import com.google.gson.annotations.SerializedName;

public final class SaveShiftException extends RuntimeException {
  @SerializedName("notSavedShifts")
  public final List<SaveShiftItemError> notSavedShifts;

  public SaveShiftException(List<SaveShiftItemError> notSavedShifts) {
    super();
    this.notSavedShifts = notSavedShifts;
  }

  public final List<SaveShiftItemError> getNotSavedShifts() {
    return notSavedShifts;
  }

  @Override
  public String getMessage() {
    String result = "";

    // Builds the text by repeated concatenation. An empty list gives an empty message, and a null
    // list throws NullPointerException when the loop starts.
    for (SaveShiftItemError shift : this.notSavedShifts) {
      result = result + shift.getStartPointName() + " " + shift.getRangeTime() + " \n";
    }

    return result;
  }
}
