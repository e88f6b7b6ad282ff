// Stand-in for AppMetrica's YandexMetricaInternal (the maker's SDK): records that the library was initialised.
package com.yandex.metrica;

import android.content.Context;
import android.util.Log;

public final class YandexMetricaInternal {
    public static volatile YandexMetricaInternalConfig config;

    private YandexMetricaInternal() {
    }

    public static void initialize(Context context, YandexMetricaInternalConfig internalConfig) {
        config = internalConfig;
        Log.i("AppMetrica", "initialized with key " + internalConfig.apiKey);
    }
}
