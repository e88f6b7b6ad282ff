/*
 * Observable operator that, when the source fails, asks resumeFunction for a fallback source and
 * subscribes the same observer to it. The downstream sees the original items followed by the
 * fallback's. Downstream holds a SequentialDisposable that receives each upstream's disposable in
 * turn, so disposing reaches whichever source is current. Only the first error triggers a resume.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class OnErrorResumeNextObservable<T> extends UpstreamObservable<T, T> {
    public final boolean delayErrors;
    public final ThrowingFunction<? super Throwable, ? extends SourceObservable<? extends T>> resumeFunction;

    public OnErrorResumeNextObservable(SourceObservable<T> source, ThrowingFunction<? super Throwable, ? extends SourceObservable<? extends T>> resumeFunction, boolean delayErrors) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        ResumeNextObserver<T> parent = new ResumeNextObserver<>(observer, this.resumeFunction, this.delayErrors);
        // Downstream gets the arbiter before the source is subscribed, so it can dispose from the
        // very start.
        observer.onSubscribe(parent.arbiter);
        this.source.subscribe(parent);
    }

    public static final class ResumeNextObserver<T> implements Observer2<T> {
        public final SequentialDisposable arbiter = new SequentialDisposable();
        public final boolean delayErrors;
        public final Observer2<? super T> downstream;
        /**
         * Set by the first error or by completion. From then on, errors are passed on instead of
         * starting another resume.
         */
        public boolean errorSeen;
        public boolean finished;
        public final ThrowingFunction<? super Throwable, ? extends SourceObservable<? extends T>> resumeFunction;

        public ResumeNextObserver(Observer2<? super T> observer, ThrowingFunction<? super Throwable, ? extends SourceObservable<? extends T>> resumeFunction, boolean delayErrors) {
            this.downstream = observer;
            this.resumeFunction = resumeFunction;
            this.delayErrors = delayErrors;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.arbiter.a(d);
        }

        @Override
        public void onNext(T value) {
            if (!this.finished) {
                this.downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A second error, normally from the fallback, goes downstream. After completion it
            // goes to RxPlugins instead, because downstream has already terminated.
            if (this.errorSeen) {
                if (this.finished) {
                    RxPlugins.onError(e);
                } else {
                    this.downstream.onError(e);
                }
                return;
            }
            this.errorSeen = true;
            // Resumes unless delayErrors is true and e is not an Exception. For example, an Error
            // in that case is forwarded unchanged.
            if (!this.delayErrors || (e instanceof Exception)) {
                SourceObservable<? extends T> next;
                try {
                    next = this.resumeFunction.apply(e);
                } catch (Throwable ee) {
                    // Rethrows fatal throwables. Other failures are reported together with the
                    // original error in a CompositeException.
                    Exceptions.throwIfFatal(ee);
                    this.downstream.onError(new CompositeException(e, ee));
                    return;
                }
                // A null fallback is reported as a NullPointerException whose cause is the
                // original error.
                if (next == null) {
                    NullPointerException npe = new NullPointerException("Observable is null");
                    npe.initCause(e);
                    this.downstream.onError(npe);
                    return;
                }
                // Subscribes this same observer, so the fallback's items flow through onNext and
                // its terminal events through the branches above.
                next.subscribe(this);
            } else {
                this.downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!this.finished) {
                this.finished = true;
                // Setting errorSeen here sends any later error past the resume path and into
                // RxPlugins.
                this.errorSeen = true;
                this.downstream.onComplete();
            }
        }
    }
}
