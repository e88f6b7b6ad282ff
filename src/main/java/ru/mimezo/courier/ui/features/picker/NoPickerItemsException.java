/*
 * Checked exception with no fields or message of its own; callers tell it apart by type alone.
 */
package ru.mimezo.courier.ui.features.picker;

public final class NoPickerItemsException extends Exception {
}
