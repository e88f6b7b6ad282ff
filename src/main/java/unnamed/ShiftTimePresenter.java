/*
 * Drives the screen for starting an unplanned shift. Loading asks the shift manager for the
 * current shift, keeps it, and picks which view state to show; its maximum duration then clamps
 * the hour and minute values entered. Starting takes each location, converts it to a point and
 * starts the shift with a limit in seconds. An API failure reloads the shift and shows the
 * server's message once that reload ends. Subscriptions go into the shared disposables, and each
 * view call is skipped while no view is attached.
 */
package unnamed;

import java.io.IOException;

import retrofit2.HttpException;

import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class ShiftTimePresenter extends BasePresenter2<UnplannedShiftView> implements CourierView {
    public final CourierShiftManager shiftInteractor;
    public final ErrorStringProvider errorStringProvider;
    public final NetworkErrorResolver networkErrorResolver;
    public final LocationInteractor locationInteractor;
    /**
     * Last shift loaded. It is null until the first successful load, and while it is null the hour
     * and minute clamps do nothing.
     */
    public Shift shift;

    @Override
    public void onViewReady() {
        // Null means a plain load: markUnplannedStart gets true and no error text is shown
        // afterwards.
        loadAvailableTimes(null);
    }

    /**
     * value, when present, is an error message from a failed start. It makes the flag passed to
     * markUnplannedStart false and is shown after the request ends, whether it succeeded or
     * failed.
     */
    public final void loadAvailableTimes(final String value) {
        CompositeDisposable disposables = this.disposables;
        Disposable disposable = this.shiftInteractor.markUnplannedStart(value == null).doAfterTerminate(new Action() {
            @Override
            public final void run() {
                BaseMvpView view = ShiftTimePresenter.this.view;
                if (view != null) {
                    view.hideProgress();
                }
                if (value != null) {
                    view = ShiftTimePresenter.this.view;
                    if (view != null) {
                        view.showError(value);
                    }
                }
            }
        }).subscribe(new Consumer<Shift>() {
            @Override
            public final void accept(Shift shift) {
                ShiftTimePresenter.this.shift = shift;
                String message = shift.getMessage();
                // Start allowed with duration equal to the maximum gives the time-selection view.
                // Otherwise a non-null message is shown, as the no-selection variant when starting
                // is allowed or as the title when it is not; a null message changes nothing.
                if (shift.isStartAllowed()) {
                    if (shift.getDuration() == shift.getMaxDuration()) {
                        UnplannedShiftView view = ShiftTimePresenter.this.view;
                        if (view != null) {
                            view.showUnplannedShiftWithSelectionTime();
                        }
                    } else if (message != null) {
                        UnplannedShiftView view2 = ShiftTimePresenter.this.view;
                        if (view2 != null) {
                            view2.showUnplannedShiftWithoutSelectionTime(message);
                        }
                    }
                } else if (message != null) {
                    UnplannedShiftView view3 = ShiftTimePresenter.this.view;
                    if (view3 != null) {
                        view3.showTitle(message);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                Timber.e(th);
                UnplannedShiftView view;
                // Server HTTP codes and I/O failures get generic titles; any other error is only
                // logged.
                if (th instanceof HttpException && AndroidExtensionsKt.isServerError(((HttpException) th).code())) {
                    view = ShiftTimePresenter.this.view;
                    if (view != null) {
                        view.showTitle(ShiftTimePresenter.this.errorStringProvider.getServerError());
                    }
                } else if (th instanceof IOException) {
                    view = ShiftTimePresenter.this.view;
                    if (view != null) {
                        view.showTitle(ShiftTimePresenter.this.errorStringProvider.getNetworkError());
                    }
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "shiftInteractor.getPossi\u2026         }\n            })");
        RxExtensionsKt.addDisposable(disposables, disposable);
    }

    /**
     * Example: 30 minutes and 2 hours give 1800 + 7200 = 9000 seconds, which becomes the shift
     * limit in showCount.
     */
    @Override
    public void showProgress(int i, int i2) {
        // minutes and hours converted to seconds
        showCount(Integer.valueOf((i * 60) + (i2 * 3600)));
    }

    @Override
    public void showMessage(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Clamps an hour entry: with a maximum of 30000 seconds, integer division makes maxHours
        // 8, so an entry of 9 sets the view back to 8. Text that is not a number makes parseInt
        // throw NumberFormatException.
        if (shift != null) {
            int maxHours = this.shift.getMaxDuration() / 3600;
            if (Integer.parseInt(value) > maxHours) {
                UnplannedShiftView pickerView = this.view;
                if (pickerView != null) {
                    pickerView.setProgress(maxHours);
                }
            }
        }
    }

    @Override
    public void showError(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        if (shift != null) {
            int maxMinutes = this.shift.getMaxDuration() / 60;
            // Clamps a minute entry to the maximum duration in minutes, capped at 59. For example,
            // 1800 seconds gives 30, so 45 is replaced by 30, while 7200 seconds gives 120, which
            // is capped to 59.
            if (maxMinutes >= 60) {
                maxMinutes = 59;
            }
            if (Integer.parseInt(value) > maxMinutes) {
                UnplannedShiftView pickerView = this.view;
                if (pickerView != null) {
                    pickerView.showMessage(maxMinutes);
                }
            }
        }
    }

    @Override
    public void showCount(final Integer num) {
        CompositeDisposable disposables = this.disposables;
        // Each subscription first resets the view through five calls. Then every emitted location
        // is mapped to a point and starts the shift with the given limit in seconds.
        Disposable disposable = this.locationInteractor.observeLocation().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable subscription) {
                UnplannedShiftView pickerView = ShiftTimePresenter.this.view;
                if (pickerView != null) {
                    pickerView.showError();
                    pickerView.showProgress();
                    pickerView.showLoading();
                    pickerView.showError("");
                    pickerView.close();
                }
            }
        }).map(LocationMapper.INSTANCE).flatMapCompletable(new Function<LocationPoint, CompletableSource>() {
            @Override
            public final Completable apply(LocationPoint it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return ShiftTimePresenter.this.shiftInteractor.startShiftWithLimit(it, num);
            }
        }).compose(this.networkErrorResolver.completableErrorHandler(false, null, true)).doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                if (th instanceof IOException) {
                    UnplannedShiftView pickerView = ShiftTimePresenter.this.view;
                    if (pickerView != null) {
                        pickerView.hideProgress();
                    }
                }
            }
        }).subscribe(new Action() {
            @Override
            public final void run() {
                UnplannedShiftView pickerView = ShiftTimePresenter.this.view;
                if (pickerView != null) {
                    pickerView.hideLoading();
                }
            }
        }, new ApiErrorHandler() {
            @Override
            public void onError(String msg, String code, int httpCode) {
                Intrinsics.checkParameterIsNotNull(msg, "msg");
                Intrinsics.checkParameterIsNotNull(code, "code");
                ShiftTimePresenter.this.loadAvailableTimes(msg);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "locationInteractor.getLa\u2026         }\n            })");
        RxExtensionsKt.addDisposable(disposables, disposable);

    }

    /**
     * Every dependency is required; a null argument fails at once, naming the parameter.
     */
    public ShiftTimePresenter(CourierShiftManager shiftInteractor, ErrorStringProvider errorStringProvider, NetworkErrorResolver networkErrorResolver, LocationInteractor locationInteractor) {
        super();
        Intrinsics.checkParameterIsNotNull(shiftInteractor, "shiftInteractor");
        Intrinsics.checkParameterIsNotNull(errorStringProvider, "errorStringProvider");
        Intrinsics.checkParameterIsNotNull(networkErrorResolver, "networkErrorResolver");
        Intrinsics.checkParameterIsNotNull(locationInteractor, "locationInteractor");
        this.shiftInteractor = shiftInteractor;
        this.errorStringProvider = errorStringProvider;
        this.networkErrorResolver = networkErrorResolver;
        this.locationInteractor = locationInteractor;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}
