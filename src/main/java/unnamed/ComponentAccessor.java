package unnamed;

import android.content.Context;

import ru.mimezo.courier.BigfoodCourierApp;

public final class ComponentAccessor {

    public static AppComponent getComponent(Context ctx) {
        // Throws ClassCastException if the context's application is not the app.
        return ((BigfoodCourierApp) ctx.getApplicationContext()).getAppComponent();
    }
}
