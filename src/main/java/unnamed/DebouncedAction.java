/*
 * Runs a Runnable on a handler after a delay, with at most one run pending. start arms it and
 * schedules a message; the message callback clears mScheduled and runs the task. The task then
 * leaves mRunning set until resume clears it and, if the action is still started, schedules the
 * next run. stop disarms it and drops any queued message.
 */
package unnamed;

import android.os.Message;

/**
 * Runs an action after a delay. A new run is only scheduled after
 * {@link #resume(long)} has been called following the previous run.
 */
public class DebouncedAction {

    public final WeakHandler.Callback mCallback;
    public final WeakHandler mHandler;

    public boolean mStarted;
    public boolean mScheduled;
    public boolean mRunning;
    public long mDelayMillis;

    public final Runnable mRunnable;

    public DebouncedAction(Runnable runnable) {
        mCallback = this::onTimeout;
        mHandler = new WeakHandler(mCallback);
        mRunnable = runnable;
    }

    public void start(long delayMillis) {
        mStarted = true;

        mDelayMillis = delayMillis;
        scheduleMessage();
    }

    public void resume(long delayMillis) {
        mRunning = false;
        mDelayMillis = delayMillis;

        // Running only if started.
        if(mStarted) {
            scheduleMessage();
        }
    }

    public void stop() {
        mStarted = false;

        if(mScheduled) {
            mScheduled = false;
            mHandler.removeMessages(0);
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    public final void onTimeout(Message msg) {
        mScheduled = false;
        runTask();
    }

    public final void runTask() {
        mRunning = true;

        mRunnable.run();
    }

    public final void scheduleMessage() {
        // While a message is pending or a finished run has not been resumed, start and resume only
        // update mDelayMillis; a second message is never queued.
        if(!mScheduled && !mRunning) {
            mScheduled = true;
            mHandler.sendEmptyMessageDelayed(0, mDelayMillis);
        }
    }
}
