/*
 * RxJava Function that ends a partial save: it turns the list of unsaved shift entries into a
 * Completable failing with SaveShiftException, so the caller receives which time ranges at which
 * locations were not saved.
 */
package unnamed;

import java.util.List;

import ru.mimezo.courier.model.shift.exceptions.SaveShiftException;
import ru.mimezo.courier.model.shift.other.SaveShiftItemError;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class SaveErrorMapper<T, R> implements Function {
    public static final SaveErrorMapper INSTANCE = new SaveErrorMapper<>();

    public final Completable apply(List<SaveShiftItemError> notSaved) {
        return Completable.error(new SaveShiftException(notSaved));
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
