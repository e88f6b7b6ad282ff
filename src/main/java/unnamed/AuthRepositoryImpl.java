/*
 * Wraps a remote auth service, token storage, login preferences and a clock behind RxJava types.
 * Network calls (login, logout, education token) subscribe on the background scheduler and deliver
 * on the ui scheduler. Local preference and token calls are deferred into fromAction or
 * fromCallable and get no scheduler here, so they run on whatever thread subscribes. The one
 * mutable state is timeLastAuth, which lives only in memory: a completed login sets it from the
 * clock, a completed logout clears it, and getTimeLastAuth reads it.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

public final class AuthRepositoryImpl implements AuthRepository {
  /**
   * Null until a login stream completes, and null again after a logout completes; it is written
   * from callbacks placed after observeOn, so on the ui scheduler.
   */
  public Long timeLastAuth;
  public final AuthService authService;
  public final SchedulerProvider schedulerProvider;
  public final TokenStorage tokenManager;
  public final TimeManager timeManager;
  public final LoginPrefs loginPrefs;

  public AuthRepositoryImpl(AuthService authService,
                            SchedulerProvider schedulerProvider,
                            TokenStorage tokenManager,
                            TimeManager timeManager,
                            LoginPrefs loginPrefs) {
    this.authService = authService;
    this.schedulerProvider = schedulerProvider;
    this.tokenManager = tokenManager;
    this.timeManager = timeManager;
    this.loginPrefs = loginPrefs;
  }

  @Override
  public Observable<LoginResponse> login(String login, String password) {
    // doOnComplete fires once, when the stream completes. It does not fire per emitted response or
    // on error, so a failed login keeps the earlier timestamp.
    return this.authService.login(new LoginCredentials(login, password)).subscribeOn(this.schedulerProvider.background()).observeOn(this.schedulerProvider.ui()).doOnComplete(new Action() {
      @Override
      public final void run() {
        AuthRepositoryImpl.this.timeLastAuth = AuthRepositoryImpl.this.timeManager.currentTime();
      }
    });
  }

  @Override
  public Completable logout() {
    // As with login, only a successful completion clears the timestamp; an errored logout leaves
    // it set.
    return this.authService.logout().subscribeOn(this.schedulerProvider.background()).observeOn(this.schedulerProvider.ui()).doOnComplete(new Action() {
      @Override
      public final void run() {
        AuthRepositoryImpl.this.timeLastAuth = null;
      }
    });
  }

  @Override
  public Completable saveLogin(String login) {
    // The write runs on each subscription, not when this method is called, so an unsubscribed
    // Completable saves nothing.
    return Completable.fromAction(new Action() {
      @Override
      public final void run() {
        AuthRepositoryImpl.this.loginPrefs.saveLogin(login);
      }
    });
  }

  @Override
  public Completable saveRememberState(boolean state) {
    return Completable.fromAction(new Action() {
      @Override
      public final void run() {
        AuthRepositoryImpl.this.loginPrefs.saveRememberState(state);
      }
    });
  }

  @Override
  public Single<Boolean> isLoginSelectorShown() {
    return Single.fromCallable(new Callable<Boolean>() {
      @Override
      public final Boolean call() {
        return AuthRepositoryImpl.this.loginPrefs.isLoginSelectorShown();
      }
    });
  }

  @Override
  public Single<Boolean> isLoginRememberState() {
    return Single.fromCallable(new Callable<Boolean>() {
      @Override
      public final Boolean call() {
        return AuthRepositoryImpl.this.loginPrefs.isLoginRememberState();
      }
    });
  }

  @Override
  public Completable saveApiToken(String token) {
    return Completable.fromAction(new Action() {
      @Override
      public final void run() {
        AuthRepositoryImpl.this.tokenManager.saveToken(token);
      }
    });
  }

  @Override
  public Maybe<String> getSavedLogin() {
    // A missing login completes the Maybe empty instead of emitting, because RxJava does not allow
    // null values.
    return Maybe.create(new MaybeOnSubscribe<String>() {
      @Override
      public final void subscribe(MaybeEmitter<String> emitter) {
        String login = AuthRepositoryImpl.this.loginPrefs.getLogin();
        if (login != null) {
          emitter.onSuccess(login);
        } else {
          emitter.onComplete();
        }
      }
    });
  }

  @Override
  public Completable deleteApiToken() {
    return Completable.fromAction(new Action() {
      @Override
      public final void run() {
        AuthRepositoryImpl.this.tokenManager.clearToken();
      }
    });
  }

  @Override
  public Single<OptionalPosition<Long>> getTimeLastAuth() {
    // Single.just captures timeLastAuth now, at call time, not at subscription, so a login that
    // completes later does not change the returned Single. The value is wrapped so that null can
    // travel.
    return Single.just(new OptionalPosition<Long>(this.timeLastAuth));
  }

  @Override
  public Single<String> getToken() {
    return Single.fromCallable(new Callable<String>() {
      @Override
      public final String call() {
        String token = AuthRepositoryImpl.this.tokenManager.getToken();
        // A null token becomes an empty string, because fromCallable signals an error when it
        // returns null.
        return token != null ? token : "";
      }
    });
  }

  @Override
  public Single<String> getEducationToken() {
    // Asks the service for a token under the "education" key and maps the response to its payload
    // token string.
    return this.authService.token("education")
        .map(TokenExtractor.INSTANCE)
        .subscribeOn(this.schedulerProvider.background())
        .observeOn(this.schedulerProvider.ui());
  }
}
