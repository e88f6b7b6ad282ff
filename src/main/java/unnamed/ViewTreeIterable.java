/*
 * Lets a view hierarchy be traversed as a Kotlin Sequence. A root that is not a ViewGroup yields
 * nothing. Otherwise ViewTreeIterator keeps a stack of sequences produced by
 * ViewExtensionsKt.getViewTree and drains the one on top. For each ViewGroup with children that it
 * returns, it pushes that group's sequence, to be read once the current sequence runs out.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import ru.mimezo.courier.utils.ViewExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class ViewTreeIterable implements Sequence<View> {
    public final View view;

    public ViewTreeIterable(View view2) {
        Intrinsics.checkParameterIsNotNull(view2, "view");
        this.view = view2;
    }

    @Override
    public Iterator<View> iterator() {
        // Builds a fresh iterator on every call, so the sequence can be walked more than once.
        if (this.view instanceof ViewGroup) {
            return new ViewTreeIterator(this.view);
        }
        return CollectionsKt.<View>emptyList().iterator();
    }

    // Depth-first walk over a view and all of its descendants
    public static final class ViewTreeIterator implements Iterator<View>, KMappedMarker {
        public Iterator<? extends View> currentIterator;
        public final ArrayList<Sequence<View>> pendingIterables;

        public ViewTreeIterator(View view) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            // Seeds the stack with the root's sequence and immediately pops it as the current
            // iterator, so the stack starts out empty.
            this.pendingIterables = CollectionsKt.arrayListOf(new Sequence[]{ViewExtensionsKt.getViewTree(view)});
            if (!this.pendingIterables.isEmpty()) {
                this.currentIterator = this.pendingIterables.remove(this.pendingIterables.size() - 1).iterator();
                return;
            }
            throw new NoSuchElementException();
        }

        @Override
        public boolean hasNext() {
            // Swaps in a new sequence only when the current one is exhausted, taking the most
            // recently pushed one (last in, first out).
            if (!this.currentIterator.hasNext() && (!this.pendingIterables.isEmpty())) {
                if (!this.pendingIterables.isEmpty()) {
                    this.currentIterator = this.pendingIterables.remove(this.pendingIterables.size() - 1).iterator();
                } else {
                    throw new NoSuchElementException();
                }
            }
            return this.currentIterator.hasNext();
        }

        @Override
        public View next() {
            if (hasNext()) {
                View view = this.currentIterator.next();
                // The group's sequence is pushed after the group is returned, so its contents come
                // after the rest of the current sequence. Example: if the current sequence yields
                // group A and then view B, the order is A, B, then whatever A's sequence yields.
                // Groups with no children are not pushed.
                if ((view instanceof ViewGroup) && ((ViewGroup) view).getChildCount() > 0) {
                    this.pendingIterables.add(ViewExtensionsKt.getViewTree(view));
                }
                return view;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            // The walk is read-only, so removal is always rejected.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
