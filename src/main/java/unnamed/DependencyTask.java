/*
 * Base task that tracks the tasks it depends on, a finished flag and the last error, with a fixed
 * NORMAL priority. A scheduler can add dependencies, check areDependenciesMet before running the
 * task, and order tasks through compareTo.
 */
package unnamed;

import io.fabric.sdk.android.services.concurrency.Priority;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class DependencyTask  implements Dependency<Task>, PriorityProvider, Task {
    /**
     * Guarded by this object's lock in addDependency and getDependencies.
     */
    public final List<Task> dependencies = new ArrayList<>();

    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final AtomicReference<Throwable> failure = new AtomicReference<>(null);

    @Override
    public boolean areDependenciesMet() {
        // An empty dependency list counts as met, so a task with no dependencies is ready at once.
        for (Task task : getDependencies()) {
            if (!task.isFinished()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public synchronized Collection<Task> getDependencies() {
        // Returns a read-only view of the live list, not a snapshot, so dependencies added later
        // show up in it.
        return Collections.unmodifiableCollection(dependencies);
    }

    @Override
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    @Override
    public synchronized void addDependency(Task task) {
        dependencies.add(task);
    }

    @Override
    public int compareTo(Object another) {
        return Priority.compareTo(this, another);
    }

    /**
     * @return whether the passed in object implements {@link Dependency}, {@link Task} and
     * {@link PriorityProvider}.
     */
    public static boolean isDependencyInstance(Object possibleDependency) {
        // A null argument passes all three casts, so the null checks below return false for it; an
        // object missing any of the interfaces throws ClassCastException at its cast and also
        // yields false.
        try {
            Dependency<?> dependency = (Dependency<?>) possibleDependency;
            Task task = (Task) possibleDependency;
            PriorityProvider priorityProvider = (PriorityProvider) possibleDependency;

            return dependency != null
                    && task != null
                    && priorityProvider != null;
        } catch (ClassCastException exception) {
            return false;
        }
    }

    @Override
    public synchronized void setFinished(boolean finished) {
        this.finished.set(finished);
    }

    @Override
    public boolean isFinished() {
        return finished.get();
    }

    @Override
    public void setError(Throwable error) {
        failure.set(error);
    }


}
