/*
 * Runs processCommand for an incoming intent on the given executor and returns the result as a
 * Task. The command comes from the "CMD" extra. "RST" and "RST_FULL" call one method on the
 * FirebaseInstanceId instance, "SYNC" calls another, and any other value or a missing extra does
 * nothing.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.ExecutorService;

public class InstanceIdCommandHandler implements IntentHandler {
    public final ExecutorService executor;

    public InstanceIdCommandHandler(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Task<Integer> handle(final Intent intent) {
        return Tasks.call(this.executor, () -> processCommand(intent));
    }

    public static int processCommand(Intent intent) {
        String stringExtra = intent.getStringExtra("CMD");
        if (stringExtra != null) {
            // Level 3 is Log.DEBUG, so the extras are formatted only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                String valueOf = String.valueOf(intent.getExtras());
                // The 21 is the length of the fixed text: 18 for "Received command: " plus 3 for "
                // - ".
                Log.d("FirebaseInstanceId", new StringBuilder(21 + String.valueOf(stringExtra).length() + valueOf.length()).append("Received command: ").append(stringExtra).append(" - ").append(valueOf).toString());
            }
            if ("RST".equals(stringExtra) || "RST_FULL".equals(stringExtra)) {
                FirebaseInstanceId.o().l();
            } else if ("SYNC".equals(stringExtra)) {
                FirebaseInstanceId.o().b();
            }
        }
        // Returns -1 for every input, whether or not a command ran.
        return -1;
    }
}
