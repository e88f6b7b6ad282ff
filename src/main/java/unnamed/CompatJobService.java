/*
 * A job-intent service that, from Android O, takes its work from the platform job scheduler
 * through a JobServiceEngine. The engine keeps the current JobParameters under a lock. onStartJob
 * stores them and starts processing, and dequeueWorkItem pulls work items from them. Each
 * wrapper's complete reports back through them, and onStopJob clears them so later dequeues and
 * completions do nothing. SecurityException from the platform is caught, logged and treated as no
 * work.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public abstract class CompatJobService extends JobIntentServiceBase {
    @Override
    public JobIntentServiceBase.CompatWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // JobServiceEngine exists only from API level 26 (O), so the engine is installed only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mJobImpl = new JobEngine(this);
        }
    }

    public static final class JobEngine extends JobServiceEngine implements JobIntentServiceBase.CompatEngine {
        public final JobIntentServiceBase service;
        public final Object lock = new Object();
        public JobParameters params;

        public final class WorkItemWrapper implements JobIntentServiceBase.CompatWorkItem {
            public final JobWorkItem item;

            public WorkItemWrapper(JobWorkItem jobWork) {
                item = jobWork;
            }

            @Override
            public void complete() {
                synchronized (lock) {
                    // Once onStopJob has cleared params, completing a leftover item is skipped.
                    if (params != null) {
                        try {
                            params.completeWork(item);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public Intent getIntent() {
                return item.getIntent();
            }
        }
        public JobEngine(JobIntentServiceBase jobServiceBase) {
            super(jobServiceBase);
            service = jobServiceBase;
        }

        @Override
        public IBinder getEngineBinder() {
            return getBinder();
        }

        @Override
        public JobIntentServiceBase.CompatWorkItem dequeueWorkItem() {
            JobWorkItem jobWork;
            synchronized (lock) {
                if (params == null) {
                    return null;
                }
                try {
                    jobWork = params.dequeueWork();
                } catch (SecurityException e) {
                    e.printStackTrace();
                    jobWork = null;
                }
            }
            if (jobWork != null) {
                // Extras are unmarshalled with the service's class loader, so app-defined
                // Parcelable classes in the intent can be loaded.
                jobWork.getIntent().setExtrasClassLoader(service.getClassLoader());
                return new WorkItemWrapper(jobWork);
            } else {
                return null;
            }
        }

        @Override
        public boolean onStartJob(JobParameters jobParameters) {
            params = jobParameters;
            service.ensureProcessorRunningLocked(false);
            // Returning true tells the system the job keeps running after this callback returns.
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters jobParameters) {
            // Current work is stopped before params are dropped. The returned flag goes back to
            // the system, which uses it to decide whether to reschedule the job.
            final boolean result = service.doStopCurrentWork();
            synchronized (lock) {
                params = null;
            }
            return result;
        }
    }

}
