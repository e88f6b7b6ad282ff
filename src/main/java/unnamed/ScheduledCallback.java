package unnamed;

/**
 * onComplete may run on any thread; it only posts the work to the host's UI handler.
 */
public final class ScheduledCallback implements TaskScheduler.Callback {
    public final TaskHost.Task owner;

    public ScheduledCallback(TaskHost.Task task) {
        owner = task;
    }

    @Override
    public final void onComplete() {
        // hand the completion over to the host's UI handler
        TaskHost.getUiHandler(owner.this$0).post(new CompletionRunnable(this));
    }
}
