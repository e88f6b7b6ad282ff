package com.yandex.appmetrica.push.firebase.a;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.yandex.metrica.push.common.core.PushServiceController;
import com.yandex.metrica.push.common.utils.PublicLogger;
import com.yandex.metrica.push.common.utils.TrackersHub;

import unnamed.AppOptions;
import unnamed.PlayServicesAvailability;

/**
 * Class contains methods that use firebase for fetching push token.
 */
public class a implements PushServiceController {

    /**
     * <code>Context</code> instance, required for initializing FirebaseApp and
     * checking play services.
     */
    public final Context a;

    /**
     * Value of {@link h#b} of the config given to the constructor.
     */
    public final String c;

    /**
     * Instance to fetch push token, set on successful registration.
     */
    public FirebaseInstanceId d;

    /**
     * Connection parameters for firebase service.
     */
    public final g b;

    /**
     * Initializes <code>FirebaseApp</code> with the given options, ignoring failures.
     *
     * @return Default instance of <code>FirebaseApp</code>.
     */
    public FirebaseApp a(AppOptions options) {
        try {
            // init firebase
            FirebaseApp.a(a, options);
        } catch (Throwable ignored) {
            // ignore exceptions and try get installed default firebase app instance
        }
        // The init result is dropped; getInstance throws IllegalStateException if no default app
        // was ever initialized.
        return FirebaseApp.getInstance();
    }

    @Override
    public String getTitle() {
        return "firebase";
    }

    /**
     * Register instance of app to access firebase services.
     */
    @Override
    public boolean register() {

        // On this path d is left as it was, so before any successful register() getToken() returns
        // null.
        if (!a()) {
            PublicLogger.w("Google play services not available");
            TrackersHub.getInstance().reportEvent("Google play services not available");
            return false;
        }

        g localConfig = this.b;

        AppOptions.Builder builder = new AppOptions.Builder();

        builder.setApplicationId(localConfig.b);
        builder.setSenderId(localConfig.c);

        // The API key is optional: null or empty leaves it unset.
        if (!TextUtils.isEmpty(localConfig.a)) {
            builder.setApiKey(localConfig.a);
        }

        FirebaseApp app = a(builder.build());

        // Only set after the availability check passes; true is returned even when the app came
        // from the fallback.
        this.d = FirebaseInstanceId.getInstance(app);

        return true;
    }

    /**
     * Get push token from firebase service.
     *
     * @return Token string or null.
     */
    @Override
    @SuppressLint("MissingFirebaseInstanceTokenRefresh")
    public String getToken() {
        FirebaseInstanceId firebaseInstanceIdLocal = this.d;

        // Null until register() has succeeded once.
        if (firebaseInstanceIdLocal != null) {
            try {
                // Uses the same value passed as sender id in register(), with scope "FCM".
                return firebaseInstanceIdLocal.b(this.b.c, "FCM");
            } catch (Exception e) {
                // Failures are logged and reported, then fall through to return null.
                PublicLogger.e(e, "Attempt to get push token failed");
                TrackersHub.getInstance().reportError("Attempt to get push token failed", e);
            }
        }

        return null;
    }

    /**
     * Checks whether play services are available.
     */
    public final boolean a() {
        try {
            // 0 means the services are available
            return PlayServicesAvailability.getInstance().checkAvailability(a) == 0;
        } catch (Exception ignored) {
        }
        // Reached only when the availability check throws, which counts as unavailable.
        return false;
    }

    public a(Context context) {
        this(context, new e(context));
    }

    public a(Context context, h pushConfig) {
        this.a = context;
        // The three values are read once; later changes in the config are not seen.
        this.b = new g(pushConfig.a(), pushConfig.b(), pushConfig.c());
        // Takes the field b, not the result of b(), which is what g receives.
        this.c = pushConfig.b;
    }
}
