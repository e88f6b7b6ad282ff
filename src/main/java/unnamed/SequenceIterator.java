/*
 * Drives a suspending sequence body as an Iterator. hasNext resumes the body until it yields one
 * value, hands over a non-empty iterator, or completes, which resumeWith records. next then
 * returns the single value or pulls from the iterator. setNextStep must supply the body's starting
 * continuation before iteration, and yield and yieldAll store the next continuation each time they
 * suspend.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * States: 0 - nothing computed, 1 - reading from an iterator, 2 - iterator has a value ready,
 * 3 - single value ready, 4 - done, 5 - failed.
 */
public final class SequenceIterator<T> extends SequenceScope<T> implements Iterator<T>, Continuation<Unit>, KMappedMarker {
    public int state;
    public T value;
    public Iterator<? extends T> iterator;
    public Continuation<? super Unit> nextStep;

    public final void setNextStep(Continuation<? super Unit> nextStep) {
        this.nextStep = nextStep;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public boolean hasNext() {
        // Loops because resuming the body can leave any state behind, so the state is checked
        // again. Example: a body yielding 1, then yieldAll over [2, 3], then ending gives hasNext
        // true (state 3), next 1, true (state 2), next 2, true, next 3, then the iterator runs
        // dry, the body ends, and hasNext returns false.
        while(true) {
            switch(this.state) {
            case 1:
                Iterator<? extends T> iterator = this.iterator;
                if (iterator == null) {
                    Intrinsics.throwNpe();
                }

                // Stays on the current iterator while it has items and marks state 2 so next reads
                // from it.
                if (iterator.hasNext()) {
                    this.state = 2;
                    return true;
                }

                this.iterator = null;
                // the iterator is exhausted, so the sequence is resumed as in state 0
            case 0:
                // State 5 is set before resuming, so if the body throws instead of yielding or
                // finishing, the iterator stays failed and later calls raise "Iterator has
                // failed.".
                this.state = 5;
                Continuation<? super Unit> continuation = this.nextStep;
                if (continuation == null) {
                    Intrinsics.throwNpe();
                }

                // Cleared before resuming so each continuation is resumed once; yield or yieldAll
                // installs the next one.
                this.nextStep = null;
                continuation.resumeWith(Unit.INSTANCE);
                break;
            case 2:
            case 3:
                return true;
            case 4:
                return false;
            default:
                throw sneakyThrow(this.unexpectedStateError());
            }
        }
    }

    @Override
    public T next() {
        // A next without a preceding hasNext goes through nextOrThrow, which runs hasNext itself
        // and throws once the body is done.
        switch(this.state) {
        case 0:
            return nextOrThrow();
        case 1:
            return nextOrThrow();
        case 2:
            // Back to state 1, so the next hasNext asks the same iterator for more items before
            // resuming the body.
            this.state = 1;
            Iterator<? extends T> iterator = this.iterator;
            if (iterator == null) {
                Intrinsics.throwNpe();
            }

            return iterator.next();
        case 3:
            // State 0 means the body must be resumed for the next element. The value field is
            // cleared so the iterator keeps no reference to an element it has already returned.
            this.state = 0;
            T result = this.value;
            this.value = null;
            return result;
        default:
            throw sneakyThrow(this.unexpectedStateError());
        }
    }

    public final T nextOrThrow() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            return next();
        }
    }

    public final Throwable unexpectedStateError() {
        // A completed sequence gives NoSuchElementException, as Iterator requires; a failed body
        // gives IllegalStateException.
        return (Throwable)(this.state == 4 ? (Throwable)(new NoSuchElementException()) : (this.state == 5 ? (Throwable)(new IllegalStateException("Iterator has failed.")) : (Throwable)(new IllegalStateException("Unexpected state of the iterator: " + this.state))));
    }

    @Override
    public Object yield(T value, Continuation<? super Unit> continuation) {
        this.value = value;
        this.state = 3;
        this.nextStep = continuation;
        // The marker is compared with itself, so yield always suspends: it notifies the debug
        // probe and returns the marker.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        if (suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object yieldAll(Iterator<? extends T> iterator, Continuation<? super Unit> continuation) {
        // An empty iterator returns without suspending, so the body continues and state 2 is never
        // entered with nothing to read.
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        } else {
            this.iterator = iterator;
            this.state = 2;
            this.nextStep = continuation;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }

            if (suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void resumeWith(Object result) {
        // A failed result is rethrown into the hasNext that resumed the body; otherwise the body
        // has completed.
        ResultKt.throwOnFailure(result);
        this.state = 4;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
