/*
 * Epoxy controller that lays out balance events grouped by calendar day, with a date header before
 * each new day and separators between events of the same day.
 */
package ru.mimezo.courier.ui.features.balance.epoxy.controller;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import ru.mimezo.courier.base.BaseEpoxyController;

import unnamed.CountState;
import unnamed.HeaderSeparatorItem;
import unnamed.LayoutItem;
import unnamed.LongItem;
import unnamed.SeparatorItem;

public class BalanceController extends BaseEpoxyController<List<CountState>> {

    @Override
    public void buildModels(List<CountState> data) {
        // Starting at the epoch gives the first item a header unless it falls on that same day.
        DateTime lastEventDate = new DateTime(0L);

        for (CountState item : data) {
            // a new day starts a new header
            if(item.getEvent().getDate().withTimeAtStartOfDay().getMillis() != lastEventDate.withTimeAtStartOfDay().getMillis()) {
                // Days are compared only between neighbours, so an unsorted list can repeat a
                // day's header.
                lastEventDate = item.getEvent().getDate();
                new LongItem(lastEventDate.getMillis()).addTo(this);
                new HeaderSeparatorItem().addTo(this);
            } else {
                new SeparatorItem().addTo(this);
            }

            new LayoutItem(item).addTo(this);
        }

    }
    public int getCount() {
        return this.getCurrentData() == null ? 0 : this.getCurrentData().size();
    }

    public void appendData(List<CountState> data) {
        if(this.getCurrentData() != null && data != null) {
            List newData = new ArrayList(this.getCurrentData());
            // Items equal to incoming ones are dropped first, so a repeated event moves to the end
            // instead of appearing twice; with no current data nothing is appended.
            newData.removeAll(data);
            newData.addAll(data);
            this.setData(newData);
        }

    }
}
