/*
 * Emits at most one value from a source. That value is the item at a zero-based position or, if
 * the source completes first, the default value, or a NoSuchElementException when the default is
 * null. The observer counts items and, on reaching the position, disposes the source before
 * passing the item on. The done flag then makes it ignore later items and completion.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class ElementAtMaybe<T> extends qp1<T> implements tq1<T> {

    public final mp1<T> source;

    public final long index;

    public final T defaultValue;

    public ElementAtMaybe(mp1<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public jp1<T> a() {
        return su1.a(new vs1(source, index, defaultValue, true));
    }

    @Override
    public void b(sp1<? super T> observer) {
        source.a(new ElementAtObserver<>(observer, index, defaultValue));
    }

    public static final class ElementAtObserver<T> implements op1<T>, bq1 {

        public final sp1<? super T> downstream;

        public final long index;

        public final T defaultValue;

        public bq1 upstream;

        public long count;

        public boolean done;

        public ElementAtObserver(sp1<? super T> downstream, long index, T defaultValue) {
            this.downstream = downstream;
            this.index = index;
            this.defaultValue = defaultValue;
        }

        @Override
        public void a(bq1 d) {
            // DisposableHelper.validate accepts only the first Disposable; a second one is
            // rejected and upstream is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.a(this);
            }
        }

        @Override
        public void b(T t) {
            if (done) {
                return;
            }
            // count starts at 0, so index 0 takes the first item; with index 2 and items x, y, z,
            // the counts are 0 and 1 before z is emitted.
            long c = count;
            if (c == index) {
                done = true;
                upstream.dispose();
                downstream.a(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void a(Throwable throwable) {
            if (done) {
                // An error after the result has been sent cannot go downstream again, so it goes
                // to su1.b instead.
                su1.b(throwable);
                return;
            }
            done = true;
            downstream.a(throwable);
        }

        @Override
        public void a() {
            if (done) {
                return;
            }
            done = true;
            T v = defaultValue;
            if (v != null) {
                downstream.a(v);
            } else {
                downstream.a(new NoSuchElementException());
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
