package unnamed;

import com.github.terrakok.cicerone.Screen;

/**
 * A screen the routers can open (fragment screens, order-step actions, screens that open
 * themselves). Its key is its class name.
 */
public interface NavigationCommand extends Screen {

    @Override
    default String getScreenKey() {
        return getClass().getName();
    }
}
