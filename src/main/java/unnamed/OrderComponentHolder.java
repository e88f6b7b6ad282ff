/*
 * Holds one OrderComponent in a static field and hands it out, building one from the application's
 * AppComponent when none is stored. The built component is returned but not saved, so until
 * setComponent runs, each getComponent call builds another. clearComponent empties the field so
 * that later lookups build again.
 */
package unnamed;

import ru.mimezo.courier.BigfoodCourierApp;
import kotlin.jvm.internal.Intrinsics;

public final class OrderComponentHolder {
    public static final Companion Companion = new Companion();
    public static OrderComponent sComponent;

    public static final OrderComponent getComponent() {
        // Without a stored component a new one is built, as getOrBuildComponent does.
        return Companion.getOrBuildComponent();
    }

    public static final void setComponent(OrderComponent component) {
        sComponent = component;
    }

    public static final class Companion {
        public Companion() {
        }

        public final OrderDetailsComponent.Builder builder() {
            OrderDetailsComponent.Builder builder = OrderDetailsComponent.builder();
            Intrinsics.checkExpressionValueIsNotNull(builder, "DaggerOrderComponent.builder()");
            return builder;
        }

        public final OrderComponent buildComponent() {
            OrderDetailsComponent.Builder builder = builder();
            // The not-null check throws IllegalStateException if the application instance is not
            // available yet.
            BigfoodCourierApp app = BigfoodCourierApp.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(app, "BigfoodCourierApp.getInstance()");
            builder.setComponent(app.getAppComponent());
            OrderComponent build = builder.build();
            // The check names the build result, so a builder that returns null fails here rather
            // than at a caller.
            Intrinsics.checkExpressionValueIsNotNull(build, "getComponentBuilder()\n  \u2026                 .build()");
            return build;
        }

        public final OrderComponent getOrBuildComponent() {
            OrderComponent o = OrderComponentHolder.sComponent;
            if (o != null) {
                return o;
            }
            return buildComponent();
        }

        public final void clearComponent() {
            OrderComponentHolder.setComponent(null);
        }
    }
}
