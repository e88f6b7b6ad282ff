/*
 * Routes logout requests into two PublishSubjects by type and merges them back into one stream for
 * observers. Token-invalid requests are throttled on the computation scheduler and then switched
 * to the UI scheduler, while other requests pass straight through on the caller's thread.
 * Observers only see requests made after they subscribe.
 */
package ru.mimezo.courier.ui.features.login;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.SchedulerProvider;

public final class LogoutManager {

    public final SchedulerProvider schedulerProvider;
    public final PublishSubject<LogoutManager.LogOutType> logOutSubject;
    public final PublishSubject<LogoutManager.LogOutType> tokenInvalidSubject;

    static {
        new LogoutManager.Companion(null);
    }

    public final Observable<LogoutManager.LogOutType> observeLogOut() {
        // token invalidation is delivered with a delay
        Observable delay = this.tokenInvalidSubject.sample(10000L, TimeUnit.MILLISECONDS,this.schedulerProvider.computation());
        PublishSubject delayMessage = this.logOutSubject;
        return Observable.merge(delayMessage, delay.observeOn(this.schedulerProvider.ui()));
    }

    public final void logOut( LogoutManager.LogOutType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        if(type == LogoutManager.LogOutType.TOKEN_INVALID) {
            this.tokenInvalidSubject.onNext(type);
        } else {
            // Any other type, here only LOG_OUT_PROCESSING, is emitted immediately with no
            // sampling.
            this.logOutSubject.onNext(type);
        }

    }
    public LogoutManager(SchedulerProvider schedulerProvider) {
        super();
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        this.schedulerProvider = schedulerProvider;
        PublishSubject<LogoutManager.LogOutType> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<LogOutType>()");
        this.logOutSubject = subject;
        subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<LogOutType>()");
        this.tokenInvalidSubject = subject;
    }
    public static enum LogOutType {
        TOKEN_INVALID,
        LOG_OUT_PROCESSING;

        private LogOutType() {
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
