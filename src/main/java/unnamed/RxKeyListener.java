package unnamed;

import android.view.KeyEvent;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * Key presses of a view as a stream of key codes (one per key down). The view's key listener is
 * taken while subscribed and removed on dispose; the keys are not consumed.
 */
public final class RxKeyListener {

    private RxKeyListener() {
    }

    public static Observable<Integer> getListener(final View view) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> emitter) {
                view.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN && !emitter.isDisposed()) {
                            emitter.onNext(keyCode);
                        }
                        return false;
                    }
                });
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        view.setOnKeyListener(null);
                    }
                });
            }
        });
    }
}
