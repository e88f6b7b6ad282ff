// Stand-in for AppMetrica Push's MetricaMessagingService (the maker's SDK, Firebase module): takes
// the pushes meant for AppMetrica and records how many it was handed.
package com.yandex.metrica.push.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MetricaMessagingService extends FirebaseMessagingService {
    public static volatile int processed;

    public void processPush(Context context, RemoteMessage message) {
        processed++;
        Log.i("AppMetricaPush", "push processed: " + message.getData());
    }
}
