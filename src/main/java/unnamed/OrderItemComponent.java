package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;

/**
 * Holds the component of the order rows: built on first use, so all rows share one presenter.
 */
public final class OrderItemComponent {
    public static final Companion Companion = new Companion();

    private static ScreenComponent instance;

    private OrderItemComponent() {
    }

    public static final class Companion {

        private Companion() {
        }

        public synchronized ScreenComponent getInstance() {
            if (instance == null) {
                // The application instance and its app component must already exist.
                instance = DaggerScreenComponent.builder()
                        .setComponent(BigfoodCourierApp.getInstance().getAppComponent())
                        .build();
            }
            return instance;
        }

        /**
         * Drops the component, so the rows of the next list get a fresh presenter.
         */
        public synchronized void clear() {
            instance = null;
        }
    }
}
