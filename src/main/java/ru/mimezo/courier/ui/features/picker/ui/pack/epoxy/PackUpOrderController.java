/*
 * Builds the pack-up screen's list, turning each element into a rack, cell, package-count or
 * add-cell Epoxy model by runtime type. Each model receives the PublishSubjects it needs and emits
 * user taps into them; package-count models get both plus and minus subjects. The matching public
 * Observables are hide() wrappers created in field initializers, and the getters return them so
 * the screen can subscribe without being able to emit.
 */
package ru.mimezo.courier.ui.features.picker.ui.pack.epoxy;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ru.mimezo.courier.base.BaseEpoxyController;
import ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.models.AddCellItemEpoxyModel;
import ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.models.CellItemEpoxyModel;
import ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.models.PackageCountItemEpoxyModel;
import ru.mimezo.courier.ui.features.picker.ui.pack.epoxy.models.RackItemEpoxyModel;

import unnamed.AddCellItem;
import unnamed.BaseItem;
import unnamed.AbstractCourierBase;
import unnamed.CellListItem;
import io.reactivex.Observable;
import unnamed.OrderItem;

public final class PackUpOrderController extends BaseEpoxyController<List<? extends Object>> {
    public final PublishSubject<AddCellItem> addCellItemClick = PublishSubject.create();
    /**
     * Field initializers run in declaration order, so each subject must stay declared above its
     * hidden stream or hide() is called on null.
     */
    public final Observable<AddCellItem> addCellItemClicks = this.addCellItemClick.hide();
    public final PublishSubject<CellListItem> cellItemClick = PublishSubject.create();
    public final Observable<CellListItem> cellItemClicks = this.cellItemClick.hide();
    public final PublishSubject<AbstractCourierBase> packageCountMinusClick = PublishSubject.create();
    public final Observable<AbstractCourierBase> packageCountMinusClicks = this.packageCountMinusClick.hide();
    public final PublishSubject<AbstractCourierBase> packageCountPlusClick = PublishSubject.create();
    public final Observable<AbstractCourierBase> packageCountPlusClicks = this.packageCountPlusClick.hide();
    public final PublishSubject<OrderItem> rackItemClick = PublishSubject.create();
    public final Observable<OrderItem> rackItemClicks = this.rackItemClick.hide();

    public final Observable<OrderItem> getRackItemClicks() {
        return this.rackItemClicks;
    }

    public final Observable<CellListItem> getCellItemClicks() {
        return this.cellItemClicks;
    }

    public final Observable<AbstractCourierBase> getPackageCountMinusClicks() {
        return this.packageCountMinusClicks;
    }

    public final Observable<AbstractCourierBase> getPackageCountPlusClicks() {
        return this.packageCountPlusClicks;
    }

    public final Observable<AddCellItem> getAddCellItemClicks() {
        return this.addCellItemClicks;
    }

    @Override
    public void buildModels(List<? extends Object> list) {
        if (list != null) {
            for (Object obj : list) {
                BaseItem baseItem = null;
                // The first matching branch wins, so an object that is an instance of more than
                // one of these types gets the model of the earlier check.
                if (obj instanceof OrderItem) {
                    baseItem = new RackItemEpoxyModel((OrderItem) obj, this.rackItemClick);
                } else if (obj instanceof CellListItem) {
                    baseItem = new CellItemEpoxyModel((CellListItem) obj, this.cellItemClick);
                } else if (obj instanceof AbstractCourierBase) {
                    // Plus is passed before minus; swapping them would reverse which stream a
                    // button feeds.
                    baseItem = new PackageCountItemEpoxyModel((AbstractCourierBase) obj, this.packageCountPlusClick, this.packageCountMinusClick);
                } else if (obj instanceof AddCellItem) {
                    baseItem = new AddCellItemEpoxyModel((AddCellItem) obj, this.addCellItemClick);
                }
                // Elements of other types, and a null list, produce no models.
                if (baseItem != null) {
                    add(baseItem);
                }
            }
        }
    }
}
