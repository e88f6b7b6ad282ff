/*
 * Checked marker exception with no fields or message; callers must catch or declare it.
 */
package ru.mimezo.courier.repository.racks;

public final class CellAlreadyAddedException extends Exception {
}
