/*
 * Small helpers for RxJava code: turning a function into a lazily evaluated Single, adding a
 * disposable to a composite, and choosing a real or an already finished Completable by a flag.
 * They also hand out the shared pair and triple combiner singletons for zip-style operators.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RxExtensionsKt {

    public static final <R> Single<R> singleFrom(final Function0<? extends R> function0) {
        Intrinsics.checkNotNullParameter(function0, "func");
        // Single.create runs the function on each subscription rather than when singleFrom is
        // called. If the function throws, the error goes to the subscriber through the emitter.
        Single single = Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter it) {
                Intrinsics.checkNotNullParameter(it, "it");
                it.onSuccess(function0.invoke());
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Single.create {\n    it.onSuccess(func())\n}");
        return single;
    }

    public static final <X, Y, Z> Function3<X, Y, Z, Triple<X, Y, Z>> tripleFactory() {
        return TripleFactory.INSTANCE;
    }

    public static final void addDisposable(CompositeDisposable $this$plusAssign, Disposable d) {
        Intrinsics.checkNotNullParameter($this$plusAssign, "$this$plusAssign");
        Intrinsics.checkNotNullParameter(d, "d");
        $this$plusAssign.add(d);
    }

    /**
     * When the flag is false, the action is never invoked and an already completed Completable is
     * returned, so chained work proceeds at once.
     */
    public static final Completable completableIf(boolean $this$completableIf, Function0<? extends Completable> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Completable completable;
        if ($this$completableIf) {
            completable = action.invoke();
        } else {
            completable = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable, "Completable.complete()");
        }
        return completable;
    }

    /**
     * The raw PairFactory is returned as a typed BiFunction; this works because its apply accepts
     * any two objects.
     */
    public static final <X, Y> BiFunction<X, Y, Pair<X, Y>> pairFactory() {
        return PairFactory.INSTANCE;
    }
}
