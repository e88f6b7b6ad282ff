/*
 * Declares callbacks for a finished job, an arriving intent, and an int result code.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobIntentListener {
  void onJobFinished(JobParameters jobParameters, boolean needsReschedule);

  boolean zza(int resultCode);

  void onIntentReceived(Intent intent);
}
