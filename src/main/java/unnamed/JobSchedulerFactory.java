/*
 * Picks a scheduler implementation by API level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class JobSchedulerFactory {
     public static ClockSource create(
        Context applicationContext,
        EventStore eventStore,
        SchedulerConfig workScheduler,
        TimeSource executor) {
      // API 21 and above use JobInfoScheduler. Older devices get AlarmManagerScheduler, the only
      // one given the executor.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        return new JobInfoScheduler(applicationContext, eventStore, workScheduler);
      } else {
        return new AlarmManagerScheduler(applicationContext, eventStore, executor, workScheduler);
      }
    }
}
