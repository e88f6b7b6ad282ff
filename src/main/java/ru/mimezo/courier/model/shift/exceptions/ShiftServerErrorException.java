/*
 * Checked exception carrying a numeric HTTP status; for example, 503 produces the message "Server
 * error, http code 503".
 */
package ru.mimezo.courier.model.shift.exceptions;

import com.google.gson.annotations.SerializedName;

public final class ShiftServerErrorException extends Exception {
  @SerializedName("code")
  public final int code;

  public ShiftServerErrorException(int code) {
    this.code = code;
  }

  @Override
  public String getMessage() {
    return "Server error, http code " + this.code;
  }
}
