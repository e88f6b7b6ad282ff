/*
 * RxJava Function on ZonesShiftLoader's server path: it turns the loaded response into a container
 * for the captured date through loadShiftContainer, which also stores that container in
 * currentContainer.
 */
package unnamed;

import org.joda.time.DateTime;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ShiftResponseMapper<T, R> implements Function {
    public final ZonesShiftLoader loader;
    public final DateTime date;

    public final Single<ShiftContainer> apply(ShiftsData response) {
        return loader.manager.loadShiftContainer(response, date);
    }

    @Override
    public Object apply(Object o) {
        return apply((ShiftsData) o);
    }

    public ShiftResponseMapper(ZonesShiftLoader loader, DateTime date) {
        this.loader = loader;
        this.date = date;
    }
}
