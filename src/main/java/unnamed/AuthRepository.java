/*
 * Declares the courier's authentication and credential storage as Rx types: login streams server
 * responses, the save and delete calls complete without a value, and the reads give single values.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Login, logout, the stored API token and the stored login of the courier.
 */
public interface AuthRepository {

    Observable<LoginResponse> login(String login, String password);

    Completable logout();

    Completable saveLogin(String login);

    Completable saveRememberState(boolean state);

    Single<Boolean> isLoginSelectorShown();

    Single<Boolean> isLoginRememberState();

    Completable saveApiToken(String token);

    /**
     * A Maybe can complete empty, so callers must handle there being no saved login.
     */
    Maybe<String> getSavedLogin();

    Completable deleteApiToken();

    Single<OptionalPosition<Long>> getTimeLastAuth();

    Single<String> getToken();

    Single<String> getEducationToken();
}
