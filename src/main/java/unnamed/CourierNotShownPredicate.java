/*
 * RxJava Function that maps a ThanksCourierShownModel to true when its courier ids lack the
 * captured $courierId.
 */
package unnamed;

import ru.mimezo.courier.model.ThanksCourierShownModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CourierNotShownPredicate<T, R> implements Function<T, R> {
    public final int $courierId;

    public CourierNotShownPredicate(int i) {
        this.$courierId = i;
    }

    public final boolean isNotShown(ThanksCourierShownModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The int is boxed to Integer, so contains matches by value; an empty list yields true.
        return !it.getCourierIds().contains($courierId);
    }

    @Override
    public Object apply(Object o) {
        return isNotShown((ThanksCourierShownModel) o);
    }
}
