/*
 * Checked exception with no fields; only its type signals the failure.
 */
package ru.mimezo.courier.ui.features.picker.ui.barcodereader;

public final class CameraAccessDeniedException extends Exception {
}
