// Stand-in for AppMetrica Push's YandexMetricaPush (the maker's SDK): records that push was initialised.
package com.yandex.metrica.push;

import android.content.Context;
import android.util.Log;

public final class YandexMetricaPush {
    public static volatile boolean initialized;

    private YandexMetricaPush() {
    }

    public static void init(Context context) {
        initialized = true;
        Log.i("AppMetricaPush", "initialized");
    }
}
