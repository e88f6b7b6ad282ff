/*
 * Drawable cache keyed by any object, passing 10 to LimitedCache.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import unnamed.LimitedCache;

public final class zak extends LimitedCache<Object, Drawable> {
    public zak() {
        super(10);
    }
}
