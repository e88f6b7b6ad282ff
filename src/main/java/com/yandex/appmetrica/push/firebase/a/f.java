/*
 * Firebase push controller on the default app. Its connection parameters come from a new d built
 * on the context unless a config is passed.
 */
package com.yandex.appmetrica.push.firebase.a;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import unnamed.AppOptions;

public final class f extends a {

    public f(Context context) {
        this(context, new d(context));
    }

    public f(Context context, h config) {
        super(context, config);
    }

    /**
     * Returns the app from initialization when that succeeds; the parent ignores that result and
     * always returns FirebaseApp.getInstance().
     */
    @Override
    public final FirebaseApp a(AppOptions options) {
        try {
            return FirebaseApp.a(a, options);
        } catch (Throwable ignored) {
            // ignore exceptions and try get installed default firebase app instance
            return FirebaseApp.getInstance();
        }
    }
}
