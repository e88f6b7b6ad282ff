package unnamed;

import java.util.List;

import io.reactivex.Single;

/**
 * One kind of deeplink: canHandle tells whether the deeplink is this handler's, resolveScreens
 * turns it into the screens (and actions) to open.
 */
public interface DeeplinkHandler {

    boolean canHandle(Deeplink deeplink);

    Single<List<NavigationCommand>> resolveScreens(Deeplink deeplink);
}
