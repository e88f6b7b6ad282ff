/*
 * Holds a FirebaseApp and a Context as a deferred supplier, and on each get() passes both to
 * FirebaseApp.a, returning the result as a plain Object.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppProvider implements e21 {
    public final FirebaseApp app;
    public final Context context;

    public FirebaseAppProvider(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    public static e21 create(FirebaseApp app, Context context) {
        return new FirebaseAppProvider(app, context);
    }

    @Override
    public Object get() {
        // Runs again on every get; nothing is cached here.
        return FirebaseApp.a(app, context);
    }
}
