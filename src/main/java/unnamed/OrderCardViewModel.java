/*
 * Supplies the display values and click handling for one order card, choosing by order subtype and
 * status. OrderModel2 and DedicatedPickerOrderModel are handled; any other subtype makes
 * getAddress, getPickupPackageText and hasContact throw NoWhenBranchMatchedException. Several
 * getters test the same cases in order: a dedicated-picker order whose courier status is
 * "handing", then an OrderModel2 at "arrivedToRestaurant" with a picker contact, then a general
 * fallback through OrderUtils. Visibilities are 0 for shown and 8 for gone, the values of
 * View.VISIBLE and View.GONE. The observable visibility and comment text start from the pickup
 * package data and are replaced through setComment.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import io.reactivex.subjects.PublishSubject;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

import ru.mimezo.courier.model.order.Address;
import ru.mimezo.courier.model.order.PickerContact;
import ru.mimezo.courier.model.order.PickupPackageInfo;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderCardViewModel {

    public final OrderModelBase order;
    public final ObservableInt visibility;
    /**
     * May be null; each courier lookup checks it first, and a null courier never matches
     * "handing".
     */
    public final PickerOrder courier;
    /**
     * Each subject may be null, in which case its click handler does nothing.
     */
    public final PublishSubject<OrderModelBase> detailsSubject;
    public final PublishSubject<OrderModelBase> acceptSubject;
    public final PublishSubject<OrderModelBase> arrivedSubject;
    public final ObservableField<String> commentText;

    public OrderCardViewModel(OrderModelBase order, PickerOrder courier, PublishSubject<OrderModelBase> detailsSubject, PublishSubject<OrderModelBase> acceptSubject, PublishSubject<OrderModelBase> arrivedSubject) {
        Intrinsics.checkParameterIsNotNull(order, "order");
        this.order = order;
        this.courier = courier;
        this.detailsSubject = detailsSubject;
        this.acceptSubject = acceptSubject;
        this.arrivedSubject = arrivedSubject;
        // Both observables are seeded once here and change afterwards only through setComment.
        this.visibility = new ObservableInt(getPickerVisibility());
        this.commentText = new ObservableField<>(this.getPickupPackageText());
    }

    /**
     * Returns the restaurant address comment for an OrderModel2, or "" when the address or comment
     * is null and for dedicated-picker orders.
     */
    public final String getAddress() {
        OrderModelBase currentOrder = this.order;
        String result = "";
        if (currentOrder instanceof OrderModelBase.OrderModel2) {
            Address address = ((OrderModelBase.OrderModel2) currentOrder).getRestaurant().getAddress();
            if (address != null) {
                String comment = address.getComment();
                if (comment != null) {
                    result = comment;
                }
            }
        } else if (!(currentOrder instanceof OrderModelBase.DedicatedPickerOrderModel)) {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public final Drawable getIcon(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Order of checks: a dedicated order whose courier is "handing" gets the courier avatar,
        // and so does an OrderModel2 at "arrivedToRestaurant" with a picker contact. Otherwise a
        // pickup order gets the pickup avatar and any other order the picker avatar.
        return this.order instanceof OrderModelBase.DedicatedPickerOrderModel && Intrinsics.areEqual(this.courier != null ? this.courier.getStatus() : null, "handing") ? ContextCompat.getDrawable(context, R.drawable.ic_courier_avatar) : Intrinsics.areEqual(this.order.getStatus(), "arrivedToRestaurant") && this.order instanceof OrderModelBase.OrderModel2 && ((OrderModelBase.OrderModel2)this.order).getPickerContact() != null ? ContextCompat.getDrawable(context, R.drawable.ic_courier_avatar) : (OrderUtils.isPickup(this.order) ? ContextCompat.getDrawable(context, R.drawable.ic_courier_pickup_avatar) : ContextCompat.getDrawable(context, R.drawable.ic_picker_avatar));
    }

    public final int getStatusVisibility() {
        String status = this.order.getStatus();
        int hashCode = status.hashCode();
        // A hash comparison picks a candidate string and equals confirms it, as a compiled string
        // switch does. Shown only for "new" and "accepted"; for example "arrivedToRestaurant"
        // matches neither and gives 8.
        return (hashCode != -2146525273 ? hashCode == 108960 && status.equals("new") : status.equals("accepted")) ? 0 : 8;
    }

    public final int getPickerVisibility() {
        int visible = 0;
        int gone = 8;
        // Shown only for an OrderModel2 at "arrivedToRestaurant" whose package info has a
        // non-blank picker comment or, failing that, a non-blank pack description; whitespace-only
        // text counts as blank.
        boolean result = Intrinsics.areEqual(this.order.getStatus(), "arrivedToRestaurant") && this.order instanceof OrderModelBase.OrderModel2;
        if (!result) {
            return gone;
        }
        PickupPackageInfo pickupPackageInfo = ((OrderModelBase.OrderModel2) this.order).getPickupPackageInfo();
        String text = pickupPackageInfo != null ? pickupPackageInfo.getPickerComment() : null;
        if (text != null && !StringsKt.isBlank(text)) {
            return visible;
        }
        PickupPackageInfo pickupPackageInfo1 = ((OrderModelBase.OrderModel2) this.order).getPickupPackageInfo();
        String defaultText = pickupPackageInfo1 != null ? pickupPackageInfo1.getPackDescription() : null;
        if (defaultText != null && !StringsKt.isBlank(defaultText)) {
            return visible;
        }
        return gone;
    }

    public final int getButtonVisibility() {
        String status = this.order.getStatus();
        // Hash switch confirmed with equals. Each of the three listed statuses returns here, so
        // the dedicated-order check below applies only to other statuses.
        switch(status.hashCode()) {
            case -2146525273:
                if (status.equals("accepted")) {
                    return 0;
                }
                break;
            case -1133472475:
                if (status.equals("arrivedToRestaurant")) {
                    return this.hasContact() ? 0 : 8;
                }
                break;
            case 108960:
                if (status.equals("new")) {
                    return 0;
                }
                break;
        }

        // Any other status shows the button only for a dedicated-picker order whose courier is
        // "handing".
        if (this.order instanceof OrderModelBase.DedicatedPickerOrderModel && Intrinsics.areEqual(this.courier != null ? this.courier.getStatus() : null, "handing")) {
            return 0;
        }
        return 8;
    }

    public final String getContactName() {
        // A handing courier's name wins, then a picker contact's name at "arrivedToRestaurant",
        // then OrderUtils; a null courier name or null fallback gives "".
        if (this.order instanceof OrderModelBase.DedicatedPickerOrderModel && Intrinsics.areEqual(this.courier != null ? this.courier.getStatus() : null, "handing")) {
            String courierName = this.courier.getCourierName();
            return courierName == null ? "" : courierName;
        }
        if (Intrinsics.areEqual(this.order.getStatus(), "arrivedToRestaurant") && this.order instanceof OrderModelBase.OrderModel2) {
            PickerContact contact = ((OrderModelBase.OrderModel2) this.order).getPickerContact();
            if ((contact != null ? contact.getName() : null) != null) {
                PickerContact contact1 = ((OrderModelBase.OrderModel2) this.order).getPickerContact();
                return contact1 != null ? contact1.getName() : null;
            }
        }
        String contactName = OrderUtils.getContactName(this.order);
        return contactName == null ? "" : contactName;
    }

    public final String getPickupPackageText() {
        // Prefers the picker comment, then the pack description, skipping null or blank values.
        // Example: comment "  " and description "Bag" give "Bag"; both blank give "".
        if (this.order instanceof OrderModelBase.OrderModel2) {
            String text = null;
            PickupPackageInfo info = ((OrderModelBase.OrderModel2) this.order).getPickupPackageInfo();
            if (info != null) {
                String primary = info.getPickerComment();
                if (primary != null && !StringsKt.isBlank(primary)) {
                    text = primary;
                }
            }
            if (text == null) {
                PickupPackageInfo info1 = ((OrderModelBase.OrderModel2) this.order).getPickupPackageInfo();
                if (info1 != null) {
                    String fallback = info1.getPackDescription();
                    if (fallback != null && !StringsKt.isBlank(fallback)) {
                        text = fallback;
                    }
                }
            }
            return text != null ? text : "";
        }else if(this.order instanceof OrderModelBase.DedicatedPickerOrderModel) {
            return "";
        }else{
            throw new NoWhenBranchMatchedException();
        }
    }

    public final int getCommentVisibility() {
        return this.hasComment() ? 0 : 8;
    }

    public final int getIconResId() {
        // Picks between two drawable ids depending on hasContact.
        return this.hasContact() ? 2131230979 : 2131230978;
    }

    public final String getSubtitle() {
        String subtitle;
        // Same precedence as getContactName: a handing courier, then a named picker contact at
        // "arrivedToRestaurant", then OrderUtils. The not-null checks throw if a resource lookup
        // returns null.
        if (this.order instanceof OrderModelBase.DedicatedPickerOrderModel && Intrinsics.areEqual(this.courier != null ? this.courier.getStatus() : null, "handing")) {
            subtitle = ResourceProvider.getString(2131886229);
            Intrinsics.checkExpressionValueIsNotNull(subtitle, "ResUtils.string(R.string.courier_arrived_subtitle)");
            return subtitle;
        } else {
            if (this.order instanceof OrderModelBase.OrderModel2 && Intrinsics.areEqual(this.order.getStatus(), "arrivedToRestaurant")) {
                PickerContact contact = ((OrderModelBase.OrderModel2)this.order).getPickerContact();
                if ((contact != null ? contact.getName() : null) != null) {
                    subtitle = ResourceProvider.getString(2131886214);
                    Intrinsics.checkExpressionValueIsNotNull(subtitle, "ResUtils.string(R.string\u2026ntact_is_picker_subtitle)");
                    return subtitle;
                }
            }

            subtitle = OrderUtils.getSubtitle(this.order);
            if (subtitle == null) {
                subtitle = "";
            }
            return subtitle;
        }
    }

    public final boolean hasComment() {
        // Uses length, not isBlank, so a whitespace-only address comment still counts as a
        // comment.
        return this.getAddress().length() > 0;
    }

    public final boolean hasContact() {
        // A dedicated order has a contact only when both the courier and its phone are non-null.
        if (this.order instanceof OrderModelBase.DedicatedPickerOrderModel) {
            if ((this.courier != null ? this.courier.getCourierPhone() : null) == null) {
                return false;
            }
        } else {
            if (!(this.order instanceof OrderModelBase.OrderModel2)) {
                throw new NoWhenBranchMatchedException();
            }

            Collection phones = ((OrderModelBase.OrderModel2)this.order).getRestaurant().getPhoneNumbers();
            // A null phone list counts as empty. With no restaurant phone numbers, an OrderModel2
            // still has a contact at "arrivedToRestaurant" if its picker contact has a phone.
            if (phones == null || phones.isEmpty()){
                if (!Intrinsics.areEqual(this.order.getStatus(), "arrivedToRestaurant")) {
                    return false;
                }

                PickerContact contact = ((OrderModelBase.OrderModel2)this.order).getPickerContact();
                if ((contact != null ? contact.getPhone() : null) == null) {
                    return false;
                }
            }
        }

        return true;
    }

    public final void onAcceptClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        PublishSubject<OrderModelBase> subject = this.acceptSubject;
        if (subject != null) {
            subject.onNext(this.order);
        }
    }

    public final void onArrivedClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // At "arrivedToRestaurant" the event is suppressed when the order is not an OrderModel2 or
        // already has a named picker contact; at every other status it is emitted.
        boolean arrived = Intrinsics.areEqual(this.order.getStatus(), "arrivedToRestaurant");
        if (arrived) {
            if (!(this.order instanceof OrderModelBase.OrderModel2)) {
                return;
            }
            PickerContact contact = ((OrderModelBase.OrderModel2)this.order).getPickerContact();
            if ((contact != null ? contact.getName() : null) != null) {
                return;
            }
        }
        PublishSubject<OrderModelBase> subject = this.arrivedSubject;
        if (subject != null) {
            subject.onNext(this.order);
        }
    }

    public final void onDetailsClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        PublishSubject<OrderModelBase> subject = this.detailsSubject;
        if (subject != null) {
            subject.onNext(this.order);
        }
    }

    public final ObservableField<String> getCommentText() {
        return this.commentText;
    }

    public final ObservableInt getVisibility() {
        return this.visibility;
    }

    public final void setComment(String comment) {
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        // A blank comment restores the computed picker visibility and package text; a non-blank
        // one forces the block visible and shows that comment.
        this.visibility.set(StringsKt.isBlank(comment) ? this.getPickerVisibility() : 0);
        this.commentText.set(StringsKt.isBlank(comment) ? this.getPickupPackageText() : comment);
    }
}
