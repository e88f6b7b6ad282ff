package unnamed;

import java.util.List;

/**
 * Runs the start-up tasks once the Application is injected.
 */
public final class StartupManager {
    public final List<Runnable> tasks;

    public StartupManager(List<Runnable> tasks) {
        this.tasks = tasks;
    }

    public void start() {
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
