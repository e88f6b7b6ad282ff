/*
 * Worker thread that drains a scheduler's task queue while holding a permit from the scheduler's
 * worker limiter. It waits on lock when the queue is empty and exits once the queue stays empty.
 * terminate then returns the permit and clears this thread from the scheduler's worker or network
 * slot.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorker extends Thread {
  public final Object lock = new Object();
  public final BlockingQueue<ScheduledTask<?>> taskQueue;
  public boolean terminated = false;

  public final MeasurementScheduler scheduler;

  public SchedulerWorker(MeasurementScheduler owner, String name, BlockingQueue<ScheduledTask<?>> workQueue) {
    scheduler = owner;
    Asserts.checkNotNull(name);
    Asserts.checkNotNull(workQueue);
    this.taskQueue = workQueue;
    setName(name);
  }

  public final void wakeUp() {
    synchronized (this.lock) {
      this.lock.notifyAll();
    }
  }

  @Override
  public final void run() {
    boolean acquired = false;
    // Interrupts are logged and the acquire is retried, so the thread never runs tasks without a
    // permit.
    while (!acquired) {
      try {
        MeasurementScheduler.getWorkerLimiter(this.scheduler).acquire();
        acquired = true;
      } catch (InterruptedException e) {
        logInterrupted(e);
      }
    }
    try {
      int threadPriority = Process.getThreadPriority(Process.myTid());
      while (true) {
        ScheduledTask task = this.taskQueue.poll();
        if (task != null) {
          // Priority 10 is Android's background priority; tasks flagged runsAtThreadPriority
          // instead get the priority the thread had when it started.
          Process.setThreadPriority(task.runsAtThreadPriority ? threadPriority : 10);
          task.run();
        } else {
          synchronized (this.lock) {
            // The wait is skipped if a task arrived after the poll or if the scheduler asks not to
            // wait. wakeUp ends the wait early; otherwise it lasts at most 30 seconds.
            if (this.taskQueue.peek() == null && !MeasurementScheduler.shouldSkipWait(this.scheduler)) {
              try {
                this.lock.wait(30000);
              } catch (InterruptedException e) {
                logInterrupted(e);
              }
            }
          }
          synchronized (MeasurementScheduler.getThreadLock(this.scheduler)) {
            // The queue is checked again under the scheduler's thread lock, the same lock
            // terminate takes, before the thread gives up and returns.
            if (this.taskQueue.peek() == null) {
              if (this.scheduler.getConfig().isEnabled(MeasurementFlags.TERMINATE_WORKER_WHEN_IDLE)) {
                terminate();
              }
              return;
            }
          }
        }
      }
    } finally {
      terminate();
    }
  }

  public final void logInterrupted(InterruptedException interruptedException) {
    this.scheduler.getLog().warn().log(String.valueOf(getName()).concat(" was interrupted"), interruptedException);
  }

  public final void terminate() {
    synchronized (MeasurementScheduler.getThreadLock(this.scheduler)) {
      // The terminated flag makes the body run once, so the permit is released only once, even
      // when terminate is reached both from the idle path and from finally.
      if (!this.terminated) {
        MeasurementScheduler.getWorkerLimiter(this.scheduler).release();
        MeasurementScheduler.getThreadLock(this.scheduler).notifyAll();
        if (this == MeasurementScheduler.getWorkerThread(this.scheduler)) {
          MeasurementScheduler.setWorkerThread(this.scheduler, null);
        } else if (this == MeasurementScheduler.getNetworkThread(this.scheduler)) {
          MeasurementScheduler.setNetworkThread(this.scheduler, null);
        } else {
          this.scheduler.getLog().error().log("Current scheduler thread is neither worker nor network");
        }
        this.terminated = true;
      }
    }
  }
}
