/*
 * Deduplicates concurrent requests keyed by sender id and scope: while a task for a pair is in map
 * b, callers get that same task instead of starting another. A new request runs the starter,
 * chains m11 on executor a, and stores the chained task; the second a method removes the key under
 * the same lock.
 */
package unnamed;

import android.util.Log;
import android.util.Pair;

import java.util.Map;
import java.util.concurrent.Executor;

public class n11 {
    public interface a {
        cs0<b11> start();
    }

    public final Executor a;
    public final Map<Pair<String, String>, cs0<b11>> b = new w4<>();

    public n11(Executor executor) {
        this.a = executor;
    }

    public synchronized cs0<b11> a(
        String senderId, String scope, a starter) {
        final Pair<String, String> key = new Pair<>(senderId, scope);
        final cs0<b11> request = b.get(key);
        if (request != null) {
            if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                Log.d("FirebaseInstanceId", "Joining ongoing request for: " + key);
            }
            return request;
        }
        if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            Log.d("FirebaseInstanceId", "Making new request for: " + key);
        }
        final cs0 task =
            starter
                .start()
                .b(
                    a,
                    new m11(this, key));
        b.put(key, task);
        return task;
    }

    public final cs0 a(Pair<String, String> key, cs0 task) throws Exception {
        // Locks on this, matching the synchronized lookup, so removal never interleaves with it.
        synchronized (this) {
            b.remove(key);
        }
        return task;
    }
}
