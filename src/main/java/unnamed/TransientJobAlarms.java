/*
 * Manages transient jobs as exact-alarm pending intents for PlatformAlarmServiceExact. Scheduling
 * sets an RTC alarm, delivering looks up the existing pending intent and sends it at once, and the
 * helpers check for it or cancel it. request.j() is passed where the other methods pass jobId, so
 * every lookup matches the intent made at scheduling.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evernote.android.job.patched.internal.JobRequest;
import com.evernote.android.job.patched.internal.v14.PlatformAlarmServiceExact;

import java.util.concurrent.TimeUnit;

@TargetApi(21)
public final class TransientJobAlarms {

    public static final TagLogger LOG = new TagLogger("TransientBundleCompat");

    public static void scheduleTransientAlarm(Context context, JobRequest request) {
        Intent intent = PlatformAlarmServiceExact.a(context, request.j(), request.n());
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching pending intent instead
        // of keeping the old ones.
        PendingIntent pendingIntent = PendingIntent.getService(context, request.j(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The trigger is now plus 1000 days in milliseconds; RTC alarms do not wake a sleeping
        // device.
        long startMs = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1000);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.RTC, startMs, pendingIntent);
    }

    public static boolean deliverTransientJob(Context context, JobRequest request) {
        Intent intent = PlatformAlarmServiceExact.a(context, request.j(), null);
        // Extras are ignored when intents are matched, so a null third argument still finds the
        // scheduled intent; FLAG_NO_CREATE returns null if none exists.
        PendingIntent pendingIntent = PendingIntent.getService(context, request.j(), intent, PendingIntent.FLAG_NO_CREATE);

        if (pendingIntent == null) {
            return false;
        }

        try {
            LOG.info("Delegating transient job %s to API 14", request);
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            LOG.error(e);
            return false;
        }

        // Unless request.r() is true, the alarm and pending intent are cancelled after this one
        // send.
        if (!request.r()) {
            cancelAlarm(context, request.j(), pendingIntent);
        }

        return true;
    }

    public static boolean hasPendingAlarm(Context context, int jobId) {
        Intent intent = PlatformAlarmServiceExact.a(context, jobId, null);
        PendingIntent pendingIntent = PendingIntent.getService(context, jobId, intent, PendingIntent.FLAG_NO_CREATE);
        return pendingIntent != null;
    }

    public static void cancelAlarm(Context context, int jobId, PendingIntent pendingIntent) {
        try {
            // Passing null makes the method look up the pending intent by job id; if none exists,
            // there is nothing to cancel.
            if (pendingIntent == null) {
                Intent intent = PlatformAlarmServiceExact.a(context, jobId, null);
                pendingIntent = PendingIntent.getService(context, jobId, intent, PendingIntent.FLAG_NO_CREATE);

                if (pendingIntent == null) {
                    return;
                }
            }

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        } catch (Exception e) {
            LOG.error(e);
        }
    }
}
