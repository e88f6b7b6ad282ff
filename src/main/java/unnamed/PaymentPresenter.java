package unnamed;

/**
 * The payment sheet: picked items, total, payment timer and the approval barcode.
 */
public interface PaymentPresenter extends PresenterContract<PaymentView> {
    void sendOrderResult(String orderId);

    void onReceiptScanned(String orderId);

    void onDetach();

    void showContent(String orderId, int screenWidth);
}
