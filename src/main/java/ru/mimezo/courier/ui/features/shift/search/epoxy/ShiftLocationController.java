package ru.mimezo.courier.ui.features.shift.search.epoxy;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.ShiftLocationModel;

public final class ShiftLocationController extends BaseEpoxyController<List<ShiftLocationModel>> {
    // tap on a location of the list
    @NotNull
    public final PublishSubject<ShiftLocationModel> click;

    // long tap on a location of the list
    @NotNull
    public final PublishSubject<ShiftLocationModel> longClick;

    @NotNull
    public final PublishSubject<ShiftLocationModel> getClick() {
        return this.click;
    }

    @NotNull
    public final PublishSubject<ShiftLocationModel> getLongClick() {
        return this.longClick;
    }

    @Override
    public void buildModels(@Nullable List<ShiftLocationModel> locations) {
        // All rows share the two subjects; the emitted location tells which row was tapped.
        if (locations != null) {
            for (ShiftLocationModel location : locations) {
                new ShiftLocationEpoxyModel(location, this.click, this.longClick).addTo(this);
            }
        }
    }

    public ShiftLocationController() {
        this.click = PublishSubject.create();
        this.longClick = PublishSubject.create();
    }
}
