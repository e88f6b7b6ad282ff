/*
 * Unwraps the page list from a StaticPagesModel response; the shared INSTANCE is the mapping step
 * applied to the service result when pages are loaded from the server.
 */
package unnamed;

import java.util.List;

import ru.mimezo.courier.model.staticpage.StaticPageDataModel;
import ru.mimezo.courier.model.StaticPagesModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class StaticPagesExtractor<T, R> implements Function<StaticPagesModel, List<? extends StaticPageDataModel>> {
    /**
     * Holds no state, so one instance serves every call.
     */
    public static final StaticPagesExtractor INSTANCE = new StaticPagesExtractor<>();

    @Override
    public final List<StaticPageDataModel> apply(StaticPagesModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getPages();
    }
}
