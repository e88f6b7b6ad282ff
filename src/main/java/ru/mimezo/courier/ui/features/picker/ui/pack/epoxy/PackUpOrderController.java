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
import unnamed.CellWrapper;
import io.reactivex.Observable;
import unnamed.PackageCountItem;
import unnamed.RackModel;

/**
 * Turns racks, cells, package counts and add-cell rows into models. Each kind of click has its own
 * subject and a read-only view made with hide().
 */
public final class PackUpOrderController extends BaseEpoxyController<List<? extends Object>> {
    public final PublishSubject<AddCellItem> addCellItemClick = PublishSubject.create();
    /**
     * Field initializers run in declaration order, so each subject must be declared above its
     * hide() view. If it is not, hide() is called on a null field and throws.
     */
    public final Observable<AddCellItem> addCellItemClicks = this.addCellItemClick.hide();
    public final PublishSubject<CellWrapper> cellItemClick = PublishSubject.create();
    public final Observable<CellWrapper> cellItemClicks = this.cellItemClick.hide();
    public final PublishSubject<PackageCountItem> packageCountMinusClick = PublishSubject.create();
    public final Observable<PackageCountItem> packageCountMinusClicks = this.packageCountMinusClick.hide();
    public final PublishSubject<PackageCountItem> packageCountPlusClick = PublishSubject.create();
    public final Observable<PackageCountItem> packageCountPlusClicks = this.packageCountPlusClick.hide();
    public final PublishSubject<RackModel> rackItemClick = PublishSubject.create();
    public final Observable<RackModel> rackItemClicks = this.rackItemClick.hide();

    public final Observable<RackModel> getRackItemClicks() {
        return this.rackItemClicks;
    }

    public final Observable<CellWrapper> getCellItemClicks() {
        return this.cellItemClicks;
    }

    public final Observable<PackageCountItem> getPackageCountMinusClicks() {
        return this.packageCountMinusClicks;
    }

    public final Observable<PackageCountItem> getPackageCountPlusClicks() {
        return this.packageCountPlusClicks;
    }

    public final Observable<AddCellItem> getAddCellItemClicks() {
        return this.addCellItemClicks;
    }

    @Override
    public void buildModels(List<? extends Object> list) {
        // A null list adds no models.
        if (list != null) {
            for (Object obj : list) {
                BaseItem baseItem = null;
                if (obj instanceof RackModel) {
                    baseItem = new RackItemEpoxyModel((RackModel) obj, this.rackItemClick);
                } else if (obj instanceof CellWrapper) {
                    baseItem = new CellItemEpoxyModel((CellWrapper) obj, this.cellItemClick);
                } else if (obj instanceof PackageCountItem) {
                    // The plus subject is passed before the minus one. Keep this order in line
                    // with the model's parameters, or the two buttons' clicks swap streams.
                    baseItem = new PackageCountItemEpoxyModel((PackageCountItem) obj, this.packageCountPlusClick, this.packageCountMinusClick);
                } else if (obj instanceof AddCellItem) {
                    baseItem = new AddCellItemEpoxyModel((AddCellItem) obj, this.addCellItemClick);
                }
                // Objects of any other type leave baseItem null and are dropped.
                if (baseItem != null) {
                    add(baseItem);
                }
            }
        }
    }
}
