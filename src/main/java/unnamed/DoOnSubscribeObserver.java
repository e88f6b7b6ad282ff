/*
 * Sits between an upstream source and a downstream observer. It runs onSubscribeConsumer when the
 * upstream disposable arrives and onDisposeAction when the chain is disposed. The upstream field
 * also acts as the terminal flag: once it holds DISPOSED, later errors go to the global handler
 * and later completions are dropped. As a result, the downstream gets at most one error or
 * completion.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class DoOnSubscribeObserver<T> implements Observer2<T>, DisposableResource {
    public final Observer2<? super T> downstream;
    public final ThrowingAction onDisposeAction;
    public final ThrowingConsumer<? super DisposableResource> onSubscribeConsumer;
    public DisposableResource upstream;

    public DoOnSubscribeObserver(Observer2<? super T> downstream, ThrowingConsumer<? super DisposableResource> onSubscribeConsumer, ThrowingAction onDisposeAction) {
        this.downstream = downstream;
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        try {
            // If the consumer throws, the upstream is disposed and the error reaches the
            // downstream through EmptyDisposable.error. That call gives the downstream its
            // onSubscribe before the onError.
            this.onSubscribeConsumer.accept(disposable);
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(e, this.downstream);
            return;
        }
        // validate rejects a second onSubscribe once upstream is already set, so the first
        // subscription is kept.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void dispose() {
        DisposableResource disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // The DISPOSED check means a second dispose call does nothing. The action runs before the
        // upstream is disposed, and an action that throws is reported globally without stopping
        // that disposal.
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            try {
                this.onDisposeAction.run();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                RxPlugins.onError(e);
            }
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onError(Throwable e) {
        if (this.upstream != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(e);
            return;
        }
        RxPlugins.onError(e);
    }

    @Override
    public void onComplete() {
        if (this.upstream != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }
    }
}
