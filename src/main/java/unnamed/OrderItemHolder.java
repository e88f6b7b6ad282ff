/*
 * Shows one order as a list row and relays its events. The constructor injects the presenter;
 * bindView attaches it to the order number, fills the binding, and routes throttled row taps to
 * clickSubject and title taps to presenter.onButtonClick. The presenter then drives the row
 * through the contract methods, which swap spinner and label, open the accept dialog, or push
 * errors and removals into subjects. Subjects come from chained setters and must be set before
 * bindView, since a missing click subject leaves the row without a click handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.mimezo.courier.R;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemHolder extends BaseItem<OrderModelBase, OrderDetailsBinding3> implements OrderItemContract {
   /**
    * Title text saved by showProgress and restored by showAcceptLabel; null until the first save.
    */
   public CharSequence acceptText;
    /**
     * Outbound event channels; each stays null until its setter runs, and events meant for a null
     * subject are dropped.
     */
    public PublishSubject<OrderModelBase> removeSubject;
    public PublishSubject<String> errorSubject;
    public PublishSubject<OrderItemUiModel> clickSubject;
    public OrderItemPresenterContract presenter;

    /**
     * The item id is the order number, and injection fills presenter before any bind can use it.
     */
    public OrderItemHolder(OrderModelBase data) {
        super(data);
        setItemId(data.getOrderNumber());
        OrderItemComponent.Companion.getInstance().inject(this);
    }

    /**
     * Throws when injection left presenter unset, instead of returning null.
     */
    public final OrderItemPresenterContract getPresenter() {
        OrderItemPresenterContract result = this.presenter;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_order;
    }

    @Override
    public void bindView( OrderDetailsBinding3 binding) {
        if (data != null) {
            // Attached first, keyed by order number, so later presenter calls such as changingTime
            // reach this holder.
            getPresenter().attachView(this, data.getOrderNumber());
            binding.setOrderModel(data);
            OrderStatusFormatter formatter = new OrderStatusFormatter(data);
            if (binding.header != null) {
                binding.header.setStatusFormatter(formatter);
            }
            PublishSubject<OrderItemUiModel> subject = clickSubject;
            if (subject != null) {
                // Taps are throttled to one per second: taps at 0, 0.4 and 1.2 s emit at 0 and 1.2
                // s, and each emitted tap becomes a transition model built at that moment.
                Observable clicks = RxView.clicks(binding.getRoot())
                        .doOnSubscribe(unbindEvents())
                        .throttleFirst(1L, TimeUnit.SECONDS)
                        .map(new Function() {
                            @Override
                            public final OrderItemUiModel apply( Object it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return buildClickItem(OrderItemHolder.this);
                            }
                        });
                PublishSubject<OrderItemUiModel> target = clickSubject;
                if (target == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                clicks.subscribe(target);
            } else {
                // Without a click subject, any listener left on the root from an earlier bind is
                // removed.
                binding.getRoot().setOnClickListener(null);
            }

            // The accept prompt shows only for orders neither cancelled nor accepted; picker
            // orders then get their own prompt whatever their status.
            if (!Intrinsics.areEqual(data.getStatus(), "cancelled") && !OrderUtils.isAccepted(data)) {
                binding.titleView.setText(R.string.new_yes_can_accept_order);
            } else {
                binding.titleView.setText(R.string.order_details);
            }

            if (data instanceof OrderModelBase.DedicatedPickerOrderModel) {
                binding.titleView.setText(R.string.new_yes_can_accept_order_picker);
            }

            AppCompatImageView iconView = binding.iconView;
            View root = binding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
            Context context = root.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "binding.root.context");
            // The icon choice follows OrderUtils.isShopOrder, the same test that controls the shop
            // label below.
            iconView.setImageDrawable(this.getAcceptIcon(context));
            TextView shopLabel = binding.totalView;
            Intrinsics.checkExpressionValueIsNotNull(shopLabel, "binding.headerItemOrderShop");
            shopLabel.setVisibility(OrderUtils.isShopOrder(data) ? View.VISIBLE : View.GONE);
            // Title taps are throttled the same way and hand the bound order to the presenter.
            RxView.clicks(binding.titleView).doOnSubscribe(unbindEvents()).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public final void accept( Object it) {
                    getPresenter().onButtonClick(data);
                }
            });
            // Called last, after the views and streams are set up.
            getPresenter().changingTime(data);
        }
    }

    @Override
    public void attachPresenter( OrderDetailsBinding3 binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        if (data != null) this.getPresenter().attachView(this, data.getOrderNumber());
    }

    @Override
    public void showError( String errorText) {
        Intrinsics.checkParameterIsNotNull(errorText, "errorText");
        PublishSubject<String> subject = errorSubject;
        if (subject != null) {
            subject.onNext(errorText);
        }

    }

    @Override
    public void showAcceptLabel() {
        ProgressBar progress = binding.progressBar;
        Intrinsics.checkExpressionValueIsNotNull(progress, "binding.loadProgress");
        progress.setVisibility(View.GONE);
        TextView accept = binding.titleView;
        Intrinsics.checkExpressionValueIsNotNull(accept, "binding.accept");
        accept.setVisibility(View.VISIBLE);
        accept = binding.titleView;
        Intrinsics.checkExpressionValueIsNotNull(accept, "binding.accept");
        accept.setText(acceptText);
    }

    @Override
    public void showProgress() {
        ProgressBar progress = binding.progressBar;
        Intrinsics.checkExpressionValueIsNotNull(progress, "binding.loadProgress");
        progress.setVisibility(View.VISIBLE);
        AppCompatTextView accept = binding.titleView;
        Intrinsics.checkExpressionValueIsNotNull(accept, "binding.accept");
        CharSequence tmp = accept.getText();
        Intrinsics.checkExpressionValueIsNotNull(tmp, "tmp");
        // Remember the label so it can be restored once loading ends
        if (tmp.length() > 0) {
            acceptText = tmp;
        }

        accept = binding.titleView;
        Intrinsics.checkExpressionValueIsNotNull(accept, "binding.accept");
        // A second showProgress reads this empty text, and the length check keeps it from
        // overwriting the saved label.
        accept.setText("");
    }

    @Override
    public void showConfirmDialog() {
        ProgressBar progress = binding.progressBar;
        Intrinsics.checkExpressionValueIsNotNull(progress, "binding.loadProgress");
        if (progress.getVisibility() == View.GONE) {
            progress = binding.progressBar;
            Intrinsics.checkExpressionValueIsNotNull(progress, "binding.loadProgress");
            Context context = progress.getContext();
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_App_DialogWindowTitle);
                builder.setMessage(R.string.dialog_message_accept_order_from_list);
                builder.setPositiveButton(R.string.dialog_accept_order, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick( DialogInterface dialog, int id) {
                        DebugLog.log("on button click", "accept order from list");
                        getPresenter().onNewStatus(data);
                    }
                });
                builder.setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE);
                builder.show();
            }

        }
    }

    @Override
    public void onDetailsClicked() {
        if (binding.header != null) {
            binding.header.setStatusFormatter(new OrderStatusFormatter(this.data));
        }
    }

    public final Drawable getAcceptIcon( Context context) {
        return OrderUtils.isShopOrder(data) ? ContextCompat.getDrawable(context, R.drawable.ic_primary_16_accept) : ContextCompat.getDrawable(context, R.drawable.ic_primary_16_accept_grey);
    }

    /**
     * Static entry point used by the click mapper in bindView.
     */
    public static final OrderItemUiModel buildClickItem( OrderItemHolder holder) {
        return holder.buildTransitionState();
    }

    /**
     * Tags each existing shared view with a transition name suffixed by the order number and
     * collects the names in call order. Example: order "42" with a header and all views present
     * yields ten names from "infoContainer42" to "accept42"; without a header the five header
     * names are skipped, leaving "restName42" through "accept42".
     */
    public final OrderItemUiModel buildTransitionState() {
        String orderNumber = data.getOrderNumber();
        List<String> transitionNames = new ArrayList<>();
        addTransitionView(binding.header != null ? binding.header.infoContainer : null, "infoContainer" + orderNumber, transitionNames);
        addTransitionView(binding.header != null ? binding.header.deliverContainer : null, "deliverContainer" + orderNumber, transitionNames);
        addTransitionView(binding.header != null ? binding.header.subStatusTextView : null, "subStatusTextView" + orderNumber, transitionNames);
        addTransitionView(binding.header != null ? binding.header.headerRoot : null, "headerRoot" + orderNumber, transitionNames);
        addTransitionView(binding.header != null ? binding.header.statusView : null, "status" + orderNumber, transitionNames);
        addTransitionView(binding.customerView, "restName" + orderNumber, transitionNames);
        addTransitionView(binding.weightView, "restAddress" + orderNumber, transitionNames);
        addTransitionView(binding.iconView, "imageMarkerStart" + orderNumber, transitionNames);
        addTransitionView(binding.card, "content" + orderNumber, transitionNames);
        addTransitionView(binding.titleView, "accept" + orderNumber, transitionNames);
        // The third argument is true only for picker orders.
        return new OrderItemUiModel(orderNumber, transitionNames, data instanceof OrderModelBase.DedicatedPickerOrderModel);
    }

    /**
     * Null views are skipped, so the list holds only names actually assigned.
     */
    public final void addTransitionView( View view, String transitionName, List<String> transitionNames) {
        if (view != null) {
            ViewCompat.setTransitionName(view, transitionName);
            transitionNames.add(transitionName);
        }
    }

    public final OrderItemHolder setScreenKey( String screenKey) {
        Intrinsics.checkParameterIsNotNull(screenKey, "screenKey");
        return this;
    }

    /**
     * Setters return this so they can be chained while building the item.
     */
    public final OrderItemHolder setRemoveSubject( PublishSubject<OrderModelBase> remove) {
        Intrinsics.checkParameterIsNotNull(remove, "remove");
        removeSubject = remove;
        return this;
    }

    public final OrderItemHolder setErrorSubject( PublishSubject<String> error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        errorSubject = error;
        return this;
    }

    public final OrderItemHolder setUpdateSubject( PublishSubject<OrderModelBase> update) {
        Intrinsics.checkParameterIsNotNull(update, "update");
        return this;
    }

    public final OrderItemHolder setClickSubject( PublishSubject<OrderItemUiModel> click) {
        Intrinsics.checkParameterIsNotNull(click, "click");
        clickSubject = click;
        return this;
    }

    @Override
    public void emitRemoval() {
        PublishSubject<OrderModelBase> subject = removeSubject;
        if (subject != null) {
            subject.onNext(data);
        }

    }
}
