/*
 * Firebase push controller that registers a separate app named METRICA_PUSH instead of the default
 * app. Its connection parameters come from a new b built on the context unless a config is passed.
 */
package com.yandex.appmetrica.push.firebase.a;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import unnamed.AppOptions;

public final class c extends a {

    public c(Context context) {
        this(context, new b(context));
    }

    public c(Context context, h config) {
        super(context, config);
    }

    @Override
    public final FirebaseApp a(AppOptions options) {
        // If setup throws, it falls back to looking up the app already registered under the same
        // name.
        try {
            return FirebaseApp.a(a, options, "METRICA_PUSH");
        } catch (Throwable ignored) {
            // ignore exceptions and try get installed namespace
            return FirebaseApp.a("METRICA_PUSH");
        }
    }
}
