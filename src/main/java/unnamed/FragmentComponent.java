package unnamed;

import ru.mimezo.courier.ui.features.picker.ui.payment.PaymentFragment;

/**
 * The component of the payment sheet (PaymentFragmentComponent).
 */
public interface FragmentComponent {
    void inject(PaymentFragment paymentFragment);
}
