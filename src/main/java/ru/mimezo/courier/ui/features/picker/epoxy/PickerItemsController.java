/*
 * Turns a mixed list of picker rows into Epoxy models, choosing the model class from each
 * element's runtime type. Item and client-info models receive this controller's PublishSubjects
 * and push click, long-click, call-click and call-long-click events into them. The constructor
 * wraps each subject with hide(), and the getters expose those wrappers, so subscribers can listen
 * but cannot emit. Banner, order and order-list rows get models with no event subjects.
 */
package ru.mimezo.courier.ui.features.picker.epoxy;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.BaseItem;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.PickerItem;
import unnamed.PickerBanner;
import unnamed.PickerOrder;
import unnamed.PickerClientInfo;
import unnamed.OrderListItemData;
import unnamed.PickerBannerItem;
import unnamed.PickerOrderItem;
import unnamed.OrderListItem2;

public final class PickerItemsController extends BaseEpoxyController<List<? extends Object>> {
    /**
     * Subjects are shared by every model built here, so events from all rows arrive on one stream
     * per event kind.
     */
    public final PublishSubject<PickerClientInfo> callClientButtonClick = PublishSubject.create();
    public final Observable<PickerClientInfo> callButtonClicks;
    public final PublishSubject<PickerClientInfo> callClientButtonLongClick = PublishSubject.create();
    public final Observable<PickerClientInfo> callButtonLongClicks;
    public final PublishSubject<PickerItem> itemClick = PublishSubject.create();
    public final PublishSubject<PickerItem> longClick = PublishSubject.create();
    public final Observable<PickerItem> longClicks;
    public final Observable<PickerItem> clicks;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only checks the argument; nothing else happens on attach.
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
    }

    public PickerItemsController() {
        // hide() returns an Observable that stays subscribed to the subject but lacks onNext,
        // keeping event emission inside the models.
        this.clicks = this.itemClick.hide();
        this.longClicks = this.longClick.hide();
        this.callButtonClicks = this.callClientButtonClick.hide();
        this.callButtonLongClicks = this.callClientButtonLongClick.hide();
        setFilterDuplicates(true);
    }

    @Override
    public void buildModels(List<? extends Object> list) {
        if (list != null) {
            for (Object obj : list) {
                // Checks run in order and the first match wins; an element of none of the five
                // types maps to null and gets no model.
                BaseItem pickerBannerItem = obj instanceof PickerBanner ? new PickerBannerItem((PickerBanner) obj) : obj instanceof PickerItem ? new PickerItemEpoxyModel((PickerItem) obj, this.itemClick, this.longClick) : obj instanceof PickerClientInfo ? new PickerClientInfoEpoxyModel((PickerClientInfo) obj, this.callClientButtonClick, this.callClientButtonLongClick) : obj instanceof PickerOrder ? new PickerOrderItem((PickerOrder) obj) : obj instanceof OrderListItemData ? new OrderListItem2((OrderListItemData) obj) : null;
                // Skipping null here lets unknown row types pass silently instead of failing
                // add().
                if (pickerBannerItem != null) {
                    add(pickerBannerItem);
                }
            }
        }
    }

    public final Observable<PickerItem> getClicks() {
        return this.clicks;
    }

    public final Observable<PickerItem> getLongClicks() {
        return this.longClicks;
    }

    public final Observable<PickerClientInfo> getCallButtonClicks() {
        return this.callButtonClicks;
    }

    public final Observable<PickerClientInfo> getCallButtonLongClicks() {
        return this.callButtonLongClicks;
    }
}
