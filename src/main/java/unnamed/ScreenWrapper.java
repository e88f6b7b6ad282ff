package unnamed;

import com.github.terrakok.cicerone.Screen;

public class ScreenWrapper implements Screen {
    public NavigationCommand router;

    public ScreenWrapper(NavigationCommand router2) {
        this.router = router2;
    }

    public NavigationCommand getRouter() {
        return this.router;
    }
}
