package unnamed;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

/**
 * The app's router (Cicerone's Router). The presenters' other names for its calls: navigate,
 * openScreen, route, confirmItem and b open a screen on top; openChain opens several; close,
 * back and navigateBack leave the current screen.
 */
public class AppRouter extends Router {

    /**
     * A status with no screen (NoAction) leaves the current screen.
     */
    public void navigate(Screen screen) {
        if (screen instanceof NoAction) {
            exit();
            return;
        }
        navigateTo(screen);
    }

    public void openScreen(Screen screen) {
        navigateTo(screen);
    }

    public void route(Screen screen) {
        navigateTo(screen);
    }

    public void confirmItem(Screen screen) {
        navigateTo(screen);
    }

    public void b(Screen screen) {
        navigateTo(screen);
    }

    public void openChain(Screen... screens) {
        newChain(screens);
    }

    public void close() {
        exit();
    }

    public void back() {
        exit();
    }

    public void navigateBack() {
        exit();
    }
}
