/*
 * Keeps a current list of items and, when a new list is submitted, builds a change description
 * between the last committed list and the new one. Only when both lists are non-empty and differ
 * does the comparison run, on an executor. Each submission takes a new generation number. Results
 * are posted through bj.c and committed only if their generation is still the newest uncommitted
 * one, so a slower earlier diff cannot overwrite a later list. The listener hears only of
 * committed, non-null diffs, and setList commits a list at once, ahead of any diffs still in
 * flight.
 */
package unnamed;

import android.os.Handler;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class AsyncListDiffer {

    /**
     * Built from the handler passed to the constructor; it runs only the full-diff case of
     * submitList.
     */
    public final Executor backgroundExecutor;
    public final ResultListener listener;
    public final ve.d<ui<?>> diffCallback;

    /**
     * Read-only view of the last committed list, or an empty list after null is committed;
     * volatile so a reader on any thread sees the latest commit.
     */
    public volatile List<? extends ui<?>> currentList = Collections.emptyList();

    /**
     * Monotonically increasing generation of list.
     * <p>
     * Incremented under {@code this} lock
     */
    public final GenerationTracker generationTracker = new GenerationTracker();

    /**
     * Last committed list.
     * <p>
     * Set/cleared under {@code this} lock
     * <p>
     * A newly submitted list is compared with this reference to skip diffing when the same
     * list is submitted again.
     */
    public volatile List<? extends ui<?>> submittedList;

    /**
     * Counts issued generations against the last one committed; every method synchronizes on the
     * tracker, so each compare-and-set step is atomic. Example: generation 3 with lastCommitted 1
     * means an update is pending; tryCommitGeneration(2) then fails, while tryCommitGeneration(3)
     * succeeds and leaves lastCommitted at 3.
     */
    public static class GenerationTracker {
        public volatile int generation;
        public volatile int lastCommitted;

        public synchronized boolean advanceCommitted() {
            // Reports whether anything was pending before every issued generation is marked
            // committed.
            boolean hadPending = hasPending();
            lastCommitted = generation;
            return hadPending;
        }

        public synchronized boolean hasPending() {
            return generation > lastCommitted;
        }

        public synchronized int nextGeneration() {
            return ++generation;
        }

        public synchronized boolean tryCommitGeneration(int desiredGeneration) {
            // A result commits only if no newer generation was issued after it and it was not
            // already committed.
            boolean isLatest = generation == desiredGeneration && desiredGeneration > lastCommitted;
            if (isLatest) {
                lastCommitted = desiredGeneration;
            }
            return isLatest;
        }
    }

    /**
     * Adapts two lists plus an item callback into a ve.b, turning positions into items before
     * delegating; a() gives the new size and b() the old one.
     */
    public static class ListDiffCallback extends ve.b {

        public final List<? extends ui<?>> oldList;
        public final List<? extends ui<?>> newList;
        public final ve.d<ui<?>> callback;

        public ListDiffCallback(List<? extends ui<?>> oldList,
                         List<? extends ui<?>> newList, ve.d<ui<?>> callback) {
            this.oldList = oldList;
            this.newList = newList;
            this.callback = callback;
        }

        @Override
        public int a() {
            return newList.size();
        }

        @Override
        public int b() {
            return oldList.size();
        }

        @Override
        public Object c(int oldItemPosition, int newItemPosition) {
            return callback.c(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        @Override
        public boolean a(int oldItemPosition, int newItemPosition) {
            return callback.a(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        @Override
        public boolean b(int oldItemPosition, int newItemPosition) {
            return callback.b(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }
    }

    /**
     * Listener for when the results are ready.
     */
    public interface ResultListener {
        void onResult(ni diff);
    }

    public AsyncListDiffer(Handler mainHandler, ResultListener listener,
                           ve.d<ui<?>> diffCallback) {
        backgroundExecutor = new zi(mainHandler);
        this.listener = listener;
        this.diffCallback = diffCallback;
    }

    public void submitList(final List<? extends ui<?>> newList) {
        Runnable runnable;
        final int runGeneration;

        final List<? extends ui<?>> previousList;
        synchronized (this) {
            // Incrementing generation means any currently-running diffs are discarded when they finish
            runGeneration = generationTracker.nextGeneration();
            // Read in the same lock that commitList holds while writing submittedList, together
            // with the generation bump.
            previousList = submittedList;
        }

        // Same reference as the last committed list: no diffing, just post ni.c of that list under
        // the new generation.
        if (newList == previousList) {
            postResult(runGeneration, newList, ni.c(previousList));
            return;
        }

        // Clearing commits null, which shows as an empty list, and reports ni.a of the old items
        // only if there were any; a null diff still commits but does not call the listener.
        if (newList == null || newList.isEmpty()) {
            postResult(runGeneration, null, (previousList != null && !previousList.isEmpty())
                                            ? ni.a(previousList)
                                            : null);
            return;
        }

        if (previousList == null || previousList.isEmpty()) {
            // fast simple first insert
            postResult(runGeneration, newList, ni.b(newList));
            return;
        }

        final List<? extends ui<?>> oldList = previousList;

        // oldList and newList are captured now, so a commit that lands before the background diff
        // runs does not change what is compared.
        final ve.b diffCallback = new ListDiffCallback(oldList, newList, this.diffCallback);
        runnable = new Runnable() {
            @Override
            public void run() {
                final ve.c diffResult = ve.a(diffCallback);
                postResult(runGeneration, newList, ni.a(oldList, newList, diffResult));
            }
        };

        backgroundExecutor.execute(runnable);
    }

    /**
     * Commits and notifies inside a task run on bj.c. Example: lists A then B submitted as
     * generations 1 and 2; whenever A's diff finishes, generation is already 2, so A's commit
     * fails and its diff is dropped.
     */
    public final void postResult(final int generation, final List<? extends ui<?>> newList, final ni diff) {
        bj.c.execute(new Runnable() {
            @Override
            public void run() {
                boolean committed = commitList(newList, generation);
                if (diff != null && committed) {
                    listener.onResult(diff);
                }
            }
        });
    }

    public List<? extends ui<?>> getCurrentList() {
        return currentList;
    }

    /**
     * Marks the latest generation as committed.
     *
     * @return true if a generation was pending, false otherwise.
     */
    public boolean advanceGeneration() {
        return generationTracker.advanceCommitted();
    }

    public boolean hasPendingUpdates() {
        return generationTracker.hasPending();
    }

    /**
     * Marks every pending generation committed, then issues and commits a fresh one, so results
     * still in flight from submitList fail their commit; returns whether any submission was
     * pending.
     */
    public synchronized boolean setList(List<ui<?>> list) {
        boolean advanced = advanceGeneration();
        int nextGeneration = generationTracker.nextGeneration();
        commitList(list, nextGeneration);
        return advanced;
    }

    /**
     * The only place submittedList and currentList change; synchronized on this, the lock
     * submitList uses to read submittedList.
     */
    public final synchronized boolean commitList(List<? extends ui<?>> newList, int generation) {
        if (generationTracker.tryCommitGeneration(generation)) {
            submittedList = newList;
            if (newList == null) {
                currentList = Collections.emptyList();
            } else {
                currentList = Collections.unmodifiableList(newList);
            }
            return true;
        }
        return false;
    }
}
