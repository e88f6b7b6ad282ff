/*
 * Wraps a Runnable so that it runs after setting the current thread's Android priority.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {

	public final int priority;

	public final Runnable task;

	public PriorityRunnable(Runnable task, int priority) {
		this.task = task;
		this.priority = priority;
	}

	@Override
	public final void run() {
		// The priority is not reset after the task, so it stays on the thread for later work.
		android.os.Process.setThreadPriority(priority);
		task.run();
	}
}
