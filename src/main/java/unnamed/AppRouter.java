package unnamed;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

/**
 * The app's router (Cicerone's Router). The presenters' other names for its calls: openScreen,
 * route, confirmItem and b open a screen on top, as navigate does but for an order's screen;
 * openChain opens several; close, back and navigateBack leave the current screen.
 */
public class AppRouter extends Router {

    /**
     * A status with no screen (NoAction) leaves the current screen. An order's screen (the other
     * FragmentScreen2s) opens right over the flow's first screen, the order list, in place of the
     * order's screens above it: the next step replaces the last, an item view returns to the picker.
     */
    public void navigate(Screen screen) {
        if (screen instanceof NoAction) {
            exit();
            return;
        }
        if (screen instanceof FragmentScreen2) {
            backTo(null);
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
