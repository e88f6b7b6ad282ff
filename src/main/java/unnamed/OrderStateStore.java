package unnamed;

import java.util.Set;

/**
 * Order numbers kept locally per picker state: picking started, receipt QR code sent, receipt
 * photo needed, packing and handing.
 */
public interface OrderStateStore {

	Set<String> getPickingOrders();

	Set<String> getQrSentOrders();

	Set<String> getPhotoReceiptOrders();

	void addPickingOrder(String orderNumber);

	void addQrSentOrder(String orderNumber);

	void addPhotoReceiptOrder(String orderNumber);

	void addPackingOrder(String orderNumber);

	void addHandingOrder(String orderNumber);

	void removePickingOrder(String orderNumber);

	void removeQrSentOrder(String orderNumber);

	void removePhotoReceiptOrder(String orderNumber);
}
