/*
 * Keeps one shared BigfoodComponent in a static field: getComponent builds it on first use from
 * the application's app component and returns that same one until reset clears it.
 */
package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

public class BigfoodComponentHolder {

    public static BigfoodComponent component;

    public static BigfoodComponent getComponent() {
        if (component == null)
            component = createComponent();
        return component;
    }

    /**
     * The next getComponent call after this builds a new component.
     */
    public static void reset() {
        component = null;
    }

    public static BigfoodComponent createComponent() {
        BigfoodComponentImpl.Builder builder = builder();
        builder.setAppComponent(BigfoodCourierApp.getInstance().getAppComponent());
        return builder.build();
    }

    public static BigfoodComponentImpl.Builder builder() {
        return BigfoodComponentImpl.builder();
    }

}
