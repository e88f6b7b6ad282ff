package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

public class ComponentHolder {

    public static BalanceScreenComponent instance;

    public static void reset() {
        instance = null;
    }

    public static BalanceScreenComponent create() {
        DaggerBalanceComponent.Builder builder = ComponentHolder.builder();
        // Needs the application instance and its app component to exist already.
        builder.setDependencies(BigfoodCourierApp.getInstance().getAppComponent());
        return builder.build();
    }

    /**
     * Built on first use and kept until reset(); the next call after reset builds a new one.
     */
    public static BalanceScreenComponent getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    public static DaggerBalanceComponent.Builder builder() {
        return DaggerBalanceComponent.builder();
    }
}
