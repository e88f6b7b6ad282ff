/*
 * Unchecked exception with a fixed "Timers not available" message. Throwing the shared INSTANCE
 * reports the stack trace captured when INSTANCE was created.
 */
package ru.mimezo.courier.model.timer.exceptions;

public final class TimerNotAvailableException extends RuntimeException {
  public static final TimerNotAvailableException INSTANCE = new TimerNotAvailableException();

  public TimerNotAvailableException() {
    super("Timers not available");
  }
}
