/*
 * Lazily builds and caches one BalanceInjector; getInstance creates it on first call by wiring the
 * application's component into the balance builder, and reset drops it so the next getInstance
 * builds a new one.
 */
package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

public class ComponentHolder {

    public static BalanceInjector instance;

    public static void reset() {
        instance = null;
    }

    public static BalanceInjector create() {
        BalanceComponent.Builder builder = ComponentHolder.builder();
        builder.setDependencies(BigfoodCourierApp.getInstance().getAppComponent());
        return builder.build();
    }

    public static BalanceInjector getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    public static BalanceComponent.Builder builder() {
        return BalanceComponent.builder();
    }
}
