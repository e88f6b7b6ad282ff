/*
 * Stateless RxJava Function that maps a ThanksCourierShownModel to its list of courier ids, shared
 * through INSTANCE.
 */
package unnamed;

import java.util.List;

import ru.mimezo.courier.model.ThanksCourierShownModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CourierIdsExtractor<T, R> implements Function {
    public static final CourierIdsExtractor INSTANCE = new CourierIdsExtractor();

    public final List<Integer> apply(ThanksCourierShownModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCourierIds();
    }

    /**
     * Untyped entry point that RxJava calls; it casts its argument, so any other type throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((ThanksCourierShownModel) o);
    }
}
