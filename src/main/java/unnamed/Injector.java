package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

/**
 * Holds the components of the two flow containers (login flow, main flow): each is built from the
 * app component on first use and dropped when its container is destroyed.
 */
public final class Injector {
    public static LoginFlowComponent loginFlowComponent;

    public static MainFlowComponent mainFlowComponent;

    public static LoginFlowComponent loginFlowComponent() {
        if (loginFlowComponent == null) {
            loginFlowComponent = LoginFlowComponent.builder()
                    .appComponent(BigfoodCourierApp.getApp().getAppComponent())
                    .build();
        }
        return loginFlowComponent;
    }

    public static void clearScope() {
        loginFlowComponent = null;
    }

    public static MainFlowComponent component() {
        if (mainFlowComponent == null) {
            mainFlowComponent = MainFlowComponent.builder()
                    .appComponent(BigfoodCourierApp.getApp().getAppComponent())
                    .build();
        }
        return mainFlowComponent;
    }

    public static void clearComponent() {
        mainFlowComponent = null;
    }
}
