/*
 * Enumerates three navigation modes, HARD, SOFT and UNAVAILABLE, with no behavior beyond the
 * constants.
 */
package ru.mimezo.courier.model.shift.yandexpro;

public enum NavigationToYandexProModel {
  HARD, SOFT, UNAVAILABLE;

  private NavigationToYandexProModel() {
  }
}
