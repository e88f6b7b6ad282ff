/*
 * Wraps AuthRepository calls into RxJava streams for the login flow and ties them to side effects.
 * A successful login stores the API key from the response, then the login name, then reports an
 * "authentication" event through MetricaHandler. A completed logout notifies LogoutManager.
 * Session presence comes only from the stored token, and observeLoggedIn, observeAuthorized and
 * observeHasToken all return that same stream. No state is held besides the three injected
 * collaborators.
 */
package unnamed;

import ru.mimezo.courier.ui.features.login.LogoutManager;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AuthInteractor {

    public final AuthRepository loginRepository;

    public final MetricaHandler metricaHandler;

    public final LogoutManager logoutManager;

    public final Single<Boolean> observeLoggedIn() {
        return observeHasToken();
    }

    /**
     * Returns the same stream as getTimeLastAuth; nothing here derives a separate user id.
     */
    public final Single<OptionalPosition<Long>> observeUserId() {
        return this.loginRepository.getTimeLastAuth();
    }

    public final Single<Boolean> observeHasToken() {
        // Emits true for any token other than the empty string. A null token makes
        // PassThroughFilter throw, which surfaces as an error on the Single.
        Single<Boolean> hasToken = this.loginRepository.getToken().map(PassThroughFilter.INSTANCE);
        Intrinsics.areEqual(hasToken, "loginRepository.getToken\u2026        .map { it != \"\" }");
        return hasToken;
    }

    public final Single<Boolean> observeAuthorized() {
        return observeHasToken();
    }

    public final Completable logOut() {
        // LogoutManager is notified only after the repository logout completes; an error from
        // logout skips the notification and reaches the subscriber.
        return this.loginRepository.logout().doOnComplete(new Action() {
            @Override
            public final void run() {
                logoutManager.logOut(LogoutManager.LogOutType.LOG_OUT_PROCESSING);
            }
        });
    }

    public final Observable<LogoutManager.LogOutType> observeLogOut() {
        return this.logoutManager.observeLogOut();
    }

    public final Completable login(String login, String password) {
        Intrinsics.checkParameterIsNotNull(login, "login");
        Intrinsics.checkParameterIsNotNull(password, "password");
        // Steps run in order: the login request, saving the API key from the response payload,
        // saving the login name, then the analytics event. An error at any step skips the rest. A
        // null payload or API key fails the check inside apply, which RxJava turns into an error
        // on the returned Completable.
        return this.loginRepository.login(login, password).flatMapCompletable(new Function<LoginResponse, CompletableSource>() {
            @Override
            public final Completable apply(LoginResponse it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                AuthRepository repository = loginRepository;
                LoginPayload payload = it.getPayload();
                Intrinsics.checkExpressionValueIsNotNull(payload, "it.payload");
                String apiKey = payload.getApiKey();
                Intrinsics.checkExpressionValueIsNotNull(apiKey, "it.payload.apiKey");
                return repository.saveApiToken(apiKey);
            }
        }).andThen(this.loginRepository.saveLogin(login)).doOnComplete(new Action() {
            @Override
            public final void run() {
                metricaHandler.reportEvent("authentication");
            }
        });
    }

    public final Single<String> observeLogin() {
        // Falls back to the empty string when no login is saved, whereas getStoredLogin completes
        // empty.
        return this.loginRepository.getSavedLogin().toSingle("");
    }

    public final Maybe<String> getStoredLogin() {
        return this.loginRepository.getSavedLogin();
    }

    public final Completable clearSession() {
        return this.loginRepository.deleteApiToken();
    }

    public final Completable setRememberMe(boolean rememberMe) {
        return this.loginRepository.saveRememberState(rememberMe);
    }

    public final Single<OptionalPosition<Long>> getTimeLastAuth() {
        return this.loginRepository.getTimeLastAuth();
    }

    public final Single<Boolean> rememberLoginState() {
        return this.loginRepository.isLoginRememberState();
    }

    public final Single<String> getEducationToken() {
        return this.loginRepository.getEducationToken();
    }

    /**
     * All three collaborators are required; a null argument throws from these checks before any
     * field is set.
     */
    public AuthInteractor(AuthRepository loginRepository, MetricaHandler metricaHandler, LogoutManager logoutManager) {
        Intrinsics.checkParameterIsNotNull(loginRepository, "loginRepository");
        Intrinsics.checkParameterIsNotNull(metricaHandler, "metricaHandler");
        Intrinsics.checkParameterIsNotNull(logoutManager, "logoutManager");
        this.loginRepository = loginRepository;
        this.metricaHandler = metricaHandler;
        this.logoutManager = logoutManager;
    }
}
