/*
 * Supplies a delivery order's address card with text values, visibility flags and click events.
 * Getters read the order's customer, address and batch info again on every call, and the text
 * getters return an empty string when a value is missing. Most visibility getters also hide
 * content once isStatusBlocked is true for this order or its batched partner. Click handlers push
 * either the order or a title and value pair for one address part into the PublishSubjects passed
 * in, so whoever subscribes to those subjects handles the click.
 */
package unnamed;

import android.view.View;

import io.reactivex.subjects.PublishSubject;

import kotlin.NoWhenBranchMatchedException;

import ru.mimezo.courier.model.order.Address;
import ru.mimezo.courier.model.order.Customer;
import ru.mimezo.courier.model.order.OrderBatch;
import kotlin.jvm.internal.Intrinsics;

public final class OrderAddressPresenter {

    /**
     * Every getter reads this order. The caller passed the four subjects below in, so it can
     * subscribe to them.
     */
    public final OrderModelBase.OrderModel2 order;
    public final PublishSubject<OrderModelBase> phoneClick;
    public final PublishSubject<OrderModelBase> mapClick;
    public final PublishSubject<OrderModelBase> nameClick;
    public final PublishSubject<AddressPartEvent> partAddressClick;

    public OrderAddressPresenter(
            OrderModelBase.OrderModel2 order,
            PublishSubject<OrderModelBase> phoneClick,
            PublishSubject<OrderModelBase> mapClick,
            PublishSubject<OrderModelBase> nameClick,
            PublishSubject<AddressPartEvent> partAddressClick
    ) {
        // Every argument is checked before any field is set, so a null argument throws and no
        // partly built presenter exists.
        Intrinsics.checkParameterIsNotNull(order, "order");
        Intrinsics.checkParameterIsNotNull(phoneClick, "phoneClick");
        Intrinsics.checkParameterIsNotNull(mapClick, "mapClick");
        Intrinsics.checkParameterIsNotNull(nameClick, "nameClick");
        Intrinsics.checkParameterIsNotNull(partAddressClick, "partAddressClick");
        this.order = order;
        this.phoneClick = phoneClick;
        this.mapClick = mapClick;
        this.nameClick = nameClick;
        this.partAddressClick = partAddressClick;
    }

    // visibility

    public final int getSecondaryVisibility() {
        // Shown only when the full address is non-empty and the status is not blocked; a missing
        // address counts as empty.
        return hasAddress() && !isStatusBlocked() ? View.VISIBLE : View.GONE;
    }

    public final int getPrimaryActionVisibility() {
        OrderBatch batch;
        int flag = 0;
        // Without batch info the flag stays 0 and the view is hidden. Example: a batch of 2 whose
        // related order has a status that isFinal rejects gives 1, so VISIBLE; a batch of 3 gives
        // GONE whatever the statuses are.
        if (order instanceof OrderModelBase && (batch = order.getBatchInfo()) != null) {
            flag = batch.getOrdersCount() == 2
                    && !OrderStatusHelper.INSTANCE.isFinal(order.getBatchInfo().getRelatedOrder().getStatus()) ? 1 : 0;
        }

        switch (flag) {
            case 1:
                return View.VISIBLE;
            case 0:
                return View.GONE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getFlagVisibility() {
        // The result is the inverse of pickup availability: GONE when pickup is available, VISIBLE
        // otherwise.
        boolean pickupAvailable = order.isPickupAvailable();
        if (pickupAvailable) {
            return View.GONE;
        } else {
            if (pickupAvailable) {
                throw new NoWhenBranchMatchedException();
            }
            return View.VISIBLE;
        }
    }

    public final int getTakenVisibility() {
        // Needs status taken or arrivedToClient and no block. In a two-order batch where this
        // status is taken and the related order is not delivered, isStatusBlocked is true, so the
        // result stays GONE.
        return ((Intrinsics.areEqual(order.getStatus(), "taken")
                || Intrinsics.areEqual(order.getStatus(), "arrivedToClient"))
                && !this.isStatusBlocked())
                ? View.VISIBLE : View.GONE;
    }

    public final int getArrivedStatusVisibility() {
        String status = order.getStatus();
        // The hash picks a branch and equals confirms the exact text, so a different status that
        // shares a hash still ends at GONE. A null status throws. Unlike getTakenVisibility, this
        // check ignores isStatusBlocked.
        switch (status.hashCode()) {
            case -1133472475:
                if (status.equals("arrivedToRestaurant")) {
                    return View.VISIBLE;
                }
                break;

            case 110124231:
                if (status.equals("taken")) {
                    return View.VISIBLE;
                }
                break;

            case 1785360819:
                if (status.equals("arrivedToClient")) {
                    return View.VISIBLE;
                }
                break;
        }
        return View.GONE;
    }

    public final int getMarkerRes() {
        // Picks one of two resource ids, depending on whether the customer has a non-empty phone
        // number.
        return hasPhone()
                ? 2131230979
                : 2131230978;
    }

    // values

    public final String getCustomerName() {
        String name;
        // Here the customer may be null. The address getters below dereference it directly
        // instead.
        Customer customer = order.getCustomer();
        if (customer != null) {
            name = customer.getFirstName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    public final String getFullAddress() {
        String fullAddress;
        // Assumes a customer exists; a null address or null full-address text each yield an empty
        // string.
        Address address = order.getCustomer().getAddress();
        if (address != null) {
            fullAddress = address.getFullAddress();
            if (fullAddress != null) {
                return fullAddress;
            }
        }
        return "";
    }

    public final String getEntrance() {
        String entrance;
        Address address = order.getCustomer().getAddress();
        // Throws if the address is null, so the entrance, floor, door code and office getters need
        // an address, while getFullAddress and getComment fall back to an empty string.
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        entrance = address.getEntrance();
        return entrance != null ? entrance : "";
    }

    public final String getFloor() {
        String floor;
        Address address = order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        floor = address.getFloor();
        return floor != null ? floor : "";
    }

    public final String getDoorCode() {
        String code;
        Address address = order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        code = address.getDoorcode();
        return code != null ? code : "";
    }

    public final String getOfficeNumber() {
        String office;
        Address address = order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        office = address.getOffice();
        return office != null ? office : "";
    }

    public final String getComment() {
        String comment;
        Address address = order.getCustomer().getAddress();
        if (address != null) {
            comment = address.getComment();
            if (comment != null) {
                return comment;
            }
        }
        return "";
    }

    public final int getEntranceVisibility() {
        // Returns GONE for a null or empty entrance or a blocked status; the floor, door code and
        // office getters apply the same rule through getVisibility.
        Address address = order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        String entrance = address.getEntrance();
        return this.getVisibility(entrance);
    }

    public final int getFloorVisibility() {
        Address address = order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        String floor = address.getFloor();
        return this.getVisibility(floor);
    }

    public final int getDoorCodeVisibility() {
        Address address = order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        String doorcode = address.getDoorcode();
        return this.getVisibility(doorcode);
    }

    public final int getOfficeVisibility() {
        Address address = order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        String office = address.getOffice();
        return this.getVisibility(office);
    }


    // event handlers

    public final void onPhoneClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // A PublishSubject delivers only to subscribers present at that moment, so a click before
        // anyone subscribes is lost.
        this.phoneClick.onNext(this.order);
    }

    public final void onMapClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.mapClick.onNext(this.order);
    }

    public final void onNameClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.nameClick.onNext(this.order);
    }

    public final void onFloorClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        PublishSubject<AddressPartEvent> events = this.partAddressClick;
        // The title text is looked up from a string resource through the clicked view's context.
        String title = v.getContext().getString(2131886518);
        Intrinsics.checkExpressionValueIsNotNull(title, "v.context.getString(R.string.order_floor)");
        Address address = this.order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        String value = address.getFloor();
        // A null floor throws here before anything is emitted; getFloorVisibility returns GONE for
        // that case.
        Intrinsics.checkExpressionValueIsNotNull(value, "order.customer.address.floor");
        // Subscribers receive the localized title and the raw floor text together.
        AddressPartEvent event = new AddressPartEvent(title, value);
        events.onNext(event);
    }

    /**
     * Follows the same steps as onFloorClick, but with the entrance title and value; the office
     * and door code handlers below do the same for their own parts.
     */
    public final void onEntranceClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        PublishSubject<AddressPartEvent> events = this.partAddressClick;
        String title = v.getContext().getString(2131886517);
        Intrinsics.checkExpressionValueIsNotNull(title, "v.context.getString(R.string.order_entrance)");
        Address address = this.order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        String value = address.getEntrance();
        Intrinsics.checkExpressionValueIsNotNull(value, "order.customer.address.entrance");
        AddressPartEvent event = new AddressPartEvent(title, value);
        events.onNext(event);
    }

    public final void onOfficeClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        PublishSubject<AddressPartEvent> events = this.partAddressClick;
        String title = v.getContext().getString(2131886530);
        Intrinsics.checkExpressionValueIsNotNull(title, "v.context.getString(R.string.order_office)");
        Address address = this.order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        String value = address.getOffice();
        Intrinsics.checkExpressionValueIsNotNull(value, "order.customer.address.office");
        AddressPartEvent event = new AddressPartEvent(title, value);
        events.onNext(event);
    }

    public final void onDoorCodeClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        PublishSubject<AddressPartEvent> events = this.partAddressClick;
        String title = v.getContext().getString(2131886516);
        Intrinsics.checkExpressionValueIsNotNull(title, "v.context.getString(R.string.order_door_code)");
        Address address = this.order.getCustomer().getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "order.customer.address");
        String value = address.getDoorcode();
        Intrinsics.checkExpressionValueIsNotNull(value, "order.customer.address.doorcode");
        AddressPartEvent event = new AddressPartEvent(title, value);
        events.onNext(event);
    }

    // helpers

    public final boolean hasAddress() {
        // getFullAddress turns a missing address or missing text into an empty string, so every
        // one of those cases gives false.
        return this.getFullAddress().length() > 0;
    }

    public final boolean hasPhone() {
        CharSequence phone = order.getCustomer().getPhoneNumber();
        // Null and empty numbers both count as no phone; the customer itself must be non-null.
        return !(phone == null || phone.length() == 0);
    }

    public final int getVisibility(String value) {
        // Blocking is checked last, and only when the value is non-empty.
        return value == null || value.length() == 0 || this.isStatusBlocked()
                ? View.GONE : View.VISIBLE;
    }

    public final boolean isStatusBlocked() {
        OrderBatch batch = order.getBatchInfo();
        // Without a batch, only this order's own status counts. With a batch, any of three
        // conditions blocks: this order's status passes isAfterTaken, the related order's status
        // does, or this status is taken in a two-order batch whose partner is not delivered.
        // Example: this order taken, batch count 2, partner arrivedToRestaurant gives true even if
        // neither status passes isAfterTaken.
        return (batch == null)
                ? OrderStatusHelper.INSTANCE.isAfterTaken(this.order.getStatus())
                : OrderStatusHelper.INSTANCE.isAfterTaken(this.order.getStatus())
                || OrderStatusHelper.INSTANCE.isAfterTaken(this.order.getBatchInfo().getRelatedOrder().getStatus())
                || (Intrinsics.areEqual(this.order.getStatus(), "taken")
                && this.order.getBatchInfo().getOrdersCount() == 2
                && !Intrinsics.areEqual(this.order.getBatchInfo().getRelatedOrder().getStatus(), "delivered"));
    }

}
