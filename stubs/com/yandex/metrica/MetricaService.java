// Stand-in for AppMetrica's MetricaService (the maker's SDK): the service whose process AppUtils.isMetricaProcess looks for; it does nothing.
package com.yandex.metrica;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MetricaService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
