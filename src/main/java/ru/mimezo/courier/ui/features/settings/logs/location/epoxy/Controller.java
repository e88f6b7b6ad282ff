/*
 * Epoxy controller that adds one model built from each timestamped point, in list order. A null
 * list produces no models at all.
 */
package ru.mimezo.courier.ui.features.settings.logs.location.epoxy;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.YandexMapsPresenter;
import unnamed.TimestampedPoint;

public final class Controller extends BaseEpoxyController<List<? extends TimestampedPoint>> {

    @Override
    public void buildModels(@Nullable List<? extends TimestampedPoint> points) {
        if (points != null) {
            for (TimestampedPoint timestampedPoint : points) {
                new YandexMapsPresenter(timestampedPoint).addTo(this);
            }
        }

    }

}
