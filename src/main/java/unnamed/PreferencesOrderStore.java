/*
 * Keeps sets of order numbers in preferences, one string-set key per order state: photo receipt,
 * picking, QR sent, packing and handing. Every add and remove goes through addOrder or
 * removeOrder, which read the set, change it and write it back under the same key. Reads go
 * through getOrderNumbers.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesOrderStore implements OrderStateStore {

	public final AppModule preferences;

	public PreferencesOrderStore(AppModule preferences) {
		Intrinsics.checkParameterIsNotNull(preferences, "preferences");
		this.preferences = preferences;
	}

	@Override
	public Set<String> getPhotoReceiptOrders() {
		return getOrderNumbers("ORDER_WITH_NECESSITY_TAKE_PHOTO_RECEIPT");
	}

	@Override
	public void removePhotoReceiptOrder(String orderNumber) {
		Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
		removeOrder("ORDER_WITH_NECESSITY_TAKE_PHOTO_RECEIPT", orderNumber);
	}

	@Override
	public void addPickingOrder(String orderNumber) {
		Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
		addOrder("ORDER_START_PICKING", orderNumber);
	}

	@Override
	public void addQrSentOrder(String orderNumber) {
		Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
		addOrder("ORDER_WITH_QR_CODE_SENT", orderNumber);
	}

	@Override
	public void addPhotoReceiptOrder(String orderNumber) {
		Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
		addOrder("ORDER_WITH_NECESSITY_TAKE_PHOTO_RECEIPT", orderNumber);
	}

	@Override
	public void removePickingOrder(String orderNumber) {
		Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
		removeOrder("ORDER_START_PICKING", orderNumber);
	}

	@Override
	public void addPackingOrder(String orderNumber) {
		Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
		addOrder("ORDER_PACKING", orderNumber);
	}

	@Override
	public void removeQrSentOrder(String orderNumber) {
		Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
		removeOrder("ORDER_WITH_QR_CODE_SENT", orderNumber);
	}

	/**
	 * Never returns null: a missing key or a null result gives an empty set.
	 */
	public final Set<String> getOrderNumbers(String pref) {
		Set<String> stringSet = preferences.getStringSet(pref,
				SetsKt.emptySet());
		return stringSet == null ? SetsKt.emptySet() : stringSet;
	}

	@Override
	public void addHandingOrder(String orderNumber) {
		Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
		addOrder("ORDER_HANDING", orderNumber);
	}

	@Override
	public Set<String> getQrSentOrders() {
		return getOrderNumbers("ORDER_WITH_QR_CODE_SENT");
	}

	@Override
	public Set<String> getPickingOrders() {
		return getOrderNumbers("ORDER_START_PICKING");
	}

	/**
	 * Removing a number that is not in the set leaves the set unchanged, but the set is still
	 * written back.
	 */
	public final void removeOrder(String orderStatePrefKey, String orderNumber) {
		Set<String> ordersNumber = preferences.getStringSet(orderStatePrefKey,
				new LinkedHashSet<>());
		if (ordersNumber == null) {
			ordersNumber = new LinkedHashSet<>();
		}
		// Runs after the null fallback above, so this check always passes.
		Intrinsics.checkExpressionValueIsNotNull(ordersNumber, "preferences.getStringSet…etOf()) ?: mutableSetOf()");
		ordersNumber.remove(orderNumber);
		PreferencesEditor editor = preferences.edit();
		editor.putStringSet(orderStatePrefKey, ordersNumber);
		editor.apply();
	}

	/**
	 * The set does not keep duplicates, so adding a number twice leaves a single entry.
	 */
	public final void addOrder(String orderStatePrefKey, String orderNumber) {
		Set<String> ordersNumber = preferences.getStringSet(orderStatePrefKey,
				new LinkedHashSet<>());
		if (ordersNumber == null) {
			ordersNumber = new LinkedHashSet<>();
		}
		Intrinsics.checkExpressionValueIsNotNull(ordersNumber, "preferences.getStringSet…etOf()) ?: mutableSetOf()");
		ordersNumber.add(orderNumber);
		PreferencesEditor editor = preferences.edit();
		editor.putStringSet(orderStatePrefKey, ordersNumber);
		editor.apply();
	}
}
