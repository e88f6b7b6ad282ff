/*
 * Epoxy controller that turns a list of drawer items into models, marks the selected one and
 * shares one click subject among all of them. The setters change items in the current list in
 * place and then pass that same list back to setData, so the models are rebuilt with the new
 * state.
 */
package ru.mimezo.courier.ui.activities.drawer;

import io.reactivex.subjects.PublishSubject;

import java.util.Iterator;
import java.util.List;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.DrawerItem;
import unnamed.DrawerItemModel;
import io.reactivex.Observable;

public class DrawerController extends BaseEpoxyController<List<DrawerItem>> {
    /**
     * Passed to every item on each build; -1 is the starting value before any selection is set.
     */
    public int selectedItem = -1;
    /**
     * One subject shared by every item model, so all item clicks come out through itemClick.
     */
    public PublishSubject<DrawerItem> clickListener = PublishSubject.create();

    @Override
    public void buildModels(List<DrawerItem> data) {
        if(data != null) {
            Iterator it = data.iterator();

            while (it.hasNext()) {
                DrawerItem item = (DrawerItem) it.next();
                // Selection is written into the item object itself, so the change stays in the
                // current data.
                item.updateSelection(this.selectedItem);
                PublishSubject<DrawerItem> listener = this.clickListener;
                new DrawerItemModel(item, listener).addTo(this);
            }

        }

    }

    public Observable<DrawerItem> itemClick() {
        return this.clickListener;
    }

    public void setAlertBadge(int itemId, boolean alertBadge) {
        List currentData = getCurrentData();
        if(currentData != null) {
            Iterator it = currentData.iterator();

            while (it.hasNext()) {
                DrawerItem item = (DrawerItem) it.next();
                if (item.id == itemId) {
                    item.alertBadge = alertBadge;
                    // Only the first item with a matching id changes; if no id matches, the list
                    // is still resubmitted unchanged.
                    break;
                }

            }

            this.setData(currentData);
        }

    }

    public void setBalance(int itemId, int balance, int bonus) {
        List currentData = getCurrentData();
        if(currentData != null) {
            Iterator it = currentData.iterator();

            while (it.hasNext()) {
                DrawerItem item = (DrawerItem) it.next();
                if (item.id == itemId) {
                    item.setBalance(balance, bonus);
                    break;
                }
            }

            this.setData(currentData);
        }

    }

    public void setSelectedItem(int selectedItem) {
        if (this.selectedItem != selectedItem) {
            this.selectedItem = selectedItem;
            // Rebuilds only when the value changes; with no current data, setData(null) makes
            // buildModels add nothing.
            this.setData(getCurrentData());
        }

    }
}
