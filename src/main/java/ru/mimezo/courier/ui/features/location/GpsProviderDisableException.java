/*
 * Unchecked marker exception carrying no message, cause or extra fields.
 */
package ru.mimezo.courier.ui.features.location;

public final class GpsProviderDisableException extends RuntimeException {
}
