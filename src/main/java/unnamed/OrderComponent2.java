/*
 * Component whose builder requires an AppComponent2 before it returns an OrderInjector; the
 * constructor does not keep the component, and inject does nothing with the screen it receives.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class OrderComponent2 implements OrderInjector {

    public OrderComponent2(AppComponent2 component) {
    }

    public static OrderComponentBuilder builder() {
        return new OrderComponentBuilder();
    }

    @Override
    public void inject(ThanksCourierScreen orderScreen) {
    }

    public static final class OrderComponentBuilder {

        public AppComponent2 component;

        public OrderComponentBuilder() {
        }

        public OrderComponentBuilder setComponent(AppComponent2 component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public OrderInjector build() {
            // Throws if setComponent was never called; setComponent itself rejects null.
            Preconditions.checkBuilderRequirement(component, AppComponent2.class);
            return new OrderComponent2(component);
        }
    }
}
