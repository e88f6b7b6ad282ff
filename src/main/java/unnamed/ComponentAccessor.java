package unnamed;

import android.content.Context;

public final class ComponentAccessor {

    public static AppComponent getComponent(Context ctx) {
        // Unchecked cast: throws ClassCastException if lj.d returns anything other than an
        // AppComponent.
        return (AppComponent) lj.d(ctx);
    }
}
