/*
 * Caches one lazily built CourierComponent in a static field: getComponent builds it on first use
 * from the app component of BigfoodCourierApp.getApp(), and clear() drops it so the next
 * getComponent builds a fresh one.
 */
package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

public class CourierComponentHolder {
    public static CourierComponent component;

    public static void clear() {
        component = null;
    }

    public static CourierComponent createComponent() {
        LoginComponentImpl.LoginComponentBuilder builder = createBuilder();
        builder.setAppComponent(BigfoodCourierApp.getApp().getAppComponent());
        return builder.build();
    }

    public static CourierComponent getComponent() {
        if (component == null) {
            component = createComponent();
        }
        return component;
    }

    public static LoginComponentImpl.LoginComponentBuilder createBuilder() {
        return LoginComponentImpl.builder();
    }
}
