/*
 * Unchecked exception holding a code and a title. Gson maps both by name, and the message shows
 * the code followed by the title in parentheses.
 */
package ru.mimezo.courier.model.shift.exceptions;

import com.google.gson.annotations.SerializedName;

public final class ShiftException extends RuntimeException {
  @SerializedName("code")
  public final String code;
  @SerializedName("title")
  public final String title;

  public ShiftException(String title, String code) {
    super();
    this.title = title;
    this.code = code;
  }

  public final String getCode() {
    return this.code;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public String getMessage() {
    // Example: code "busy" with title "Shift taken" gives "busy (Shift taken)". A null field
    // prints as "null".
    return this.code + " (" + this.title + ")";
  }
}
