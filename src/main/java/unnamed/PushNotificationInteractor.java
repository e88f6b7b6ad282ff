/*
 * Manages the device push token and notification reports. It compares the token from the push
 * manager with the stored one and stores a changed token. It sends a stored but unsent token to
 * the server and records a metrics event when that succeeds. It also reports how each notification
 * was handled. All work goes through the five collaborators given to the constructor, and the
 * anonymous functions reach them through the static accessors at the end of the class.
 */
package unnamed;

import kotlin.Pair;

import org.joda.time.DateTime;

import ru.mimezo.courier.model.PushTokenModel;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationInteractor {

  public final PushSubscriber pushRepository;
  public final TimeManager timeManager;
  public final MetricaHandler metricaHandler;
  public final EnabledChecker notificationSettingsManager;
  public final FirebasePushManager firebasePushManager;


  /**
   * Each collaborator is null-checked first, so a missing dependency fails at construction and
   * names its parameter.
   */
  public PushNotificationInteractor(final PushSubscriber pushRepository, final TimeManager timeManager, final MetricaHandler metricaHandler, final EnabledChecker notificationSettingsManager, final FirebasePushManager firebasePushManager) {
    Intrinsics.checkParameterIsNotNull(pushRepository, "pushRepository");
    Intrinsics.checkParameterIsNotNull(timeManager, "timeManager");
    Intrinsics.checkParameterIsNotNull(metricaHandler, "metricaHandler");
    Intrinsics.checkParameterIsNotNull(notificationSettingsManager, "notificationSettingsManager");
    Intrinsics.checkParameterIsNotNull(firebasePushManager, "firebasePushManager");
    this.pushRepository = pushRepository;
    this.timeManager = timeManager;
    this.metricaHandler = metricaHandler;
    this.notificationSettingsManager = notificationSettingsManager;
    this.firebasePushManager = firebasePushManager;
  }

  public final Maybe<String> observeTokenRefresh() {
            // Pairs the current token from the push manager with the stored optional token; if
            // either source fails, the resulting Maybe fails too.
            final Maybe c = firebasePushManager.getPushToken().zipWith(getToken(), RxExtensionsKt.pairFactory()).flatMapMaybe(new Function() {
                public final Maybe apply(Pair pair) {
                    Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
                    String currentToken = (String) pair.component1();
                    String savedToken = (String) ((OptionalPosition) pair.component2()).getValue();
                    // An already stored token that matches the current one needs no update
                    if (savedToken != null && Intrinsics.areEqual(savedToken, currentToken)) {
                        return Maybe.empty();
                    } else {
                        // A missing or different stored token is saved with flag false and the
                        // current time, and then its type is emitted. With saved "a" and current
                        // "b" the result is refresh_token; with nothing saved it is new_token.
                        // sendPushToken saves with true only after the server call.
                        long timestamp = PushNotificationInteractor.getTimeManager(PushNotificationInteractor.this).getCurrentTime();
                        String tokenType = "new_token";
                        if (savedToken != null) {
                            tokenType = "refresh_token";
                        }

                        PushSubscriber repository = PushNotificationInteractor.getPushRepository(PushNotificationInteractor.this);
                        Intrinsics.checkExpressionValueIsNotNull(currentToken, "currentPushToken");
                        return repository.saveToken(currentToken, timestamp, false).andThen(Maybe.just(tokenType));
                    }
                }

                @Override
                public Object apply(Object o) {
                    // Bridge for the raw Function interface; it casts the argument and delegates
                    // to the typed apply.
                    return apply((Pair) o);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(c, "firebasePushManager.getP…          }\n            }");
            return c;
        }

  public final Completable observePushTokenUpdate() {
      // When a stored token exists, it is saved again with its own token, its creation time and
      // flag false; with no stored token the Completable just completes.
      Completable b = pushRepository.getPushToken().flatMapCompletable(new Function<OptionalPosition<PushTokenModel>, CompletableSource>() {
          @Override
          public final CompletableSource apply(OptionalPosition<PushTokenModel> pushTokenModelOptional) {
              Intrinsics.checkParameterIsNotNull(pushTokenModelOptional, "pushTokenModelOptional");
              PushTokenModel model = pushTokenModelOptional.getValue();
              return model != null ? PushNotificationInteractor.getPushRepository(PushNotificationInteractor.this).saveToken(model.getToken(), model.getCreatedAt(), false) : Completable.complete();
          }
      });

      Intrinsics.checkExpressionValueIsNotNull(b, "pushRepository.getPushTo…          }\n            }");
      return b;
      }

  public final Single<OptionalPosition<String>> getToken() {
      // Reduces the stored model to its token string through PushTokenMapper, giving an empty
      // wrapper when nothing is stored.
      Single tokenOptional = pushRepository.getPushToken().map(PushTokenMapper.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(tokenOptional, "pushRepository.getPushTo…tional(it.value?.token) }");
      return tokenOptional;
      }

  public final Completable sendPushToken(final String token, final long createdAt, final String tokenType, final Long requestedAt) {
      // The server call runs first, and the save with flag true runs only after it succeeds.
      // onErrorComplete turns a failure in either step into plain completion, so the caller never
      // sees the error and no event is reported.
      Completable result = pushRepository.sendPushToken(token).andThen(pushRepository.saveToken(token, createdAt, true)).doOnComplete(new Action() {
          @Override
          public final void run() {
              // Elapsed is now minus requestedAt, for example 1500 - 1000 = 500, or null when
              // requestedAt was not given.
              Long elapsed = requestedAt != null ? Long.valueOf(PushNotificationInteractor.getTimeManager(PushNotificationInteractor.this).getCurrentTime() - requestedAt.longValue()) : null;

              PushNotificationInteractor.getMetricaHandler(PushNotificationInteractor.this).reportEvent(new SendFcmTokenEvent(tokenType, elapsed));
          }
      }).onErrorComplete();
      Intrinsics.checkExpressionValueIsNotNull(result, "pushRepository.sendPushT…       .onErrorComplete()");
      return result;
      }

  /**
   * Default-argument entry point: when bit 2 of mask is set, tokenType becomes new_token whatever
   * was passed. requestedAt is passed on as given, and marker is ignored.
   */
  public static Completable sendPushTokenWithType$default(PushNotificationInteractor interactor, Long requestedAt, String tokenType, int mask, Object marker) {
      if ((mask & 2) != 0) {
          tokenType = "new_token";
      }

      return interactor.sendPushTokenWithType(requestedAt, tokenType);
      }

  public final Completable sendPushTokenWithType(final Long requestedAt, final String tokenType) {
      Intrinsics.checkParameterIsNotNull(tokenType, "typePushToken");
      Completable b = pushRepository.getPushToken().flatMapCompletable(new Function<OptionalPosition<PushTokenModel>, CompletableSource>() {
          @Override
          public final CompletableSource apply(OptionalPosition<PushTokenModel> it) {
              Intrinsics.checkParameterIsNotNull(it, "it");
              PushTokenModel pushTokenModel = it.getValue();
              // Only a stored token not yet marked as sent goes to the server; a missing or
              // already-sent token completes without a request.
              return pushTokenModel != null && !pushTokenModel.isSentToServer() ? PushNotificationInteractor.sendPushTokenFor(PushNotificationInteractor.this, pushTokenModel.getToken(), pushTokenModel.getCreatedAt(), tokenType, requestedAt) : Completable.complete();
          }
      });

      Intrinsics.checkExpressionValueIsNotNull(b, "pushRepository.getPushTo…          }\n            }");
      return b;
      }

  public final Completable sendNotificationStatus(String notificationId, final boolean visible) {
      Intrinsics.checkParameterIsNotNull(notificationId, "notificationId");
      String status;
      // Visible with notifications enabled gives shown, and visible with them disabled gives
      // blocked; not visible gives silent regardless of the setting.
      if (visible) {
          if (this.notificationSettingsManager.isEnabled()) {
              status = "shown";
          } else {
              status = "blocked";
          }
      } else {
          status = "silent";
      }
      // The current time is formatted as a date-time with seconds and a numeric zone offset.
      String receivedAt = AndroidExtensionsKt.toFormat(new DateTime(timeManager.getCurrentTime()), "yyyy-MM-dd'T'HH:mm:ssZZ");
      PushSubscriber pushSubscriber = this.pushRepository;
      Intrinsics.checkExpressionValueIsNotNull(receivedAt, "receivedAt");
      return pushSubscriber.sendNotificationStatus(notificationId, status, receivedAt);
  }

  /**
   * Drops the stored push token (logout), so the next token is sent as a new one.
   */
  public final Completable clearToken() {
      return pushRepository.clearToken();
  }

  /**
   * Static accessors that the anonymous functions above use to reach the collaborators.
   */
  public static final TimeManager getTimeManager(final PushNotificationInteractor interactor) {
    return interactor.timeManager;
  }

  public static final MetricaHandler getMetricaHandler(final PushNotificationInteractor interactor) {
    return interactor.metricaHandler;
  }

  public static final PushSubscriber getPushRepository(final PushNotificationInteractor interactor) {
    return interactor.pushRepository;
  }

  /**
   * Forwards to sendPushToken so that the anonymous function in sendPushTokenWithType can call it.
   */
  public static final Completable sendPushTokenFor(final PushNotificationInteractor interactor, final String token, final long createdAt, final String tokenType, final Long requestedAt) {
    return interactor.sendPushToken(token, createdAt, tokenType, requestedAt);
  }
}
