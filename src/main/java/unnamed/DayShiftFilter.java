/*
 * RxJava Function that keeps, in order, the shifts whose start falls within the calendar day of
 * the given date, in that date's time zone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;
import io.reactivex.functions.Function;

public final class DayShiftFilter<T, R> implements Function {
    public final DateTime date;

    public final List<CourierShift> apply(List<CourierShift> shifts) {
        BaseDateTime dayStart = date.withTimeAtStartOfDay();
        long start = dayStart.getMillis();
        // Using the next day's start rather than adding 24 hours keeps the bound right on days
        // with a daylight-saving change; the range is half-open, so a shift starting exactly at
        // the next midnight belongs to the next day.
        BaseDateTime nextDayStart = date.plusDays(1).withTimeAtStartOfDay();
        long end = nextDayStart.getMillis();
        ArrayList<CourierShift> list = new ArrayList<>();
        for (CourierShift shift : shifts) {
            if (shift.getAttributes().getStartsAt().getTime() >= start && shift.getAttributes().getStartsAt().getTime() < end) {
                list.add(shift);
            }
        }
        return list;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public DayShiftFilter(DateTime date) {
        this.date = date;
    }
}
