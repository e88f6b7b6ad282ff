package unnamed;

import java.util.List;
import java.util.Set;

import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * All deeplink handlers together: the first handler that can handle a deeplink resolves it. A
 * deeplink no handler knows gives an empty list.
 */
public final class DeeplinkHandlers {
    public final Set<DeeplinkHandler> handlers;

    public DeeplinkHandlers(Set<DeeplinkHandler> handlers) {
        Intrinsics.checkNotNullParameter(handlers, "handlers");
        this.handlers = handlers;
    }

    public final Single<List<NavigationCommand>> handleDeeplink(Deeplink deeplink) {
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        for (DeeplinkHandler handler : this.handlers) {
            if (handler.canHandle(deeplink)) {
                return handler.resolveScreens(deeplink);
            }
        }
        return Single.just(CollectionsKt.<NavigationCommand>emptyList());
    }
}
