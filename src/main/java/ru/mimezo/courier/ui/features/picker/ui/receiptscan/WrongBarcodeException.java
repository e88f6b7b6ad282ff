/*
 * A checked exception with no message, cause or fields, so only its type signals the error.
 */
package ru.mimezo.courier.ui.features.picker.ui.receiptscan;

public final class WrongBarcodeException extends Exception {
    public WrongBarcodeException() {
        super();
    }
}
