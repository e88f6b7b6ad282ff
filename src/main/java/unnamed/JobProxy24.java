/*
 * JobScheduler proxy for API level 24, built on the base scheduler proxy. It adds the not-roaming
 * network mapping and sets flex directly on periodic jobs. It plants one-off jobs by passing any
 * pending job with the same id to plantJob.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.content.Context;
import android.os.Build;

import com.evernote.android.job.patched.internal.JobRequest;

@TargetApi(Build.VERSION_CODES.N)
public class JobProxy24 extends JobSchedulerProxy {

    public JobProxy24(Context context) {
        this(context, "JobProxy24");
    }

    public JobProxy24(Context context, String tag) {
        super(context, tag);
    }

    @Override
    public int mapNetworkType(JobRequest.NetworkType networkType) {
        switch (networkType) {
            // NOT_ROAMING maps to the JobInfo constant available from this level; every other type
            // uses the base mapping.
            case NOT_ROAMING:
                return JobInfo.NETWORK_TYPE_NOT_ROAMING;

            default:
                return super.mapNetworkType(networkType);
        }
    }

    @Override
    public void plantPeriodic(JobRequest request) {
        // Logs a warning and still defers to the base periodic planting.
        logger.warn("plantPeriodicFlexSupport called although flex is supported");
        super.plantPeriodic(request);
    }

    @Override
    public boolean plantOneOff(JobRequest request) {
        try {
            // getPendingJob returns null when nothing with that id is queued. Any failure here or
            // in plantJob is logged and reported as false.
            JobInfo existingJob = getJobScheduler().getPendingJob(request.getJobId());
            return plantJob(existingJob, request);

        } catch (Exception e) {
            logger.error(e);
            return false;
        }
    }

    @Override
    public JobInfo.Builder applyPeriodic(JobInfo.Builder builder, long intervalMs, long flexMs) {
        // The two-argument setPeriodic applies the flex window natively.
        return builder.setPeriodic(intervalMs, flexMs);
    }
}
