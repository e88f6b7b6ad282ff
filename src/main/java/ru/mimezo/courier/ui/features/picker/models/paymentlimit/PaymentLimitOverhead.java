/*
 * Checked exception with no fields; only its type signals the failure.
 */
package ru.mimezo.courier.ui.features.picker.models.paymentlimit;

public final class PaymentLimitOverhead extends Exception {
}
