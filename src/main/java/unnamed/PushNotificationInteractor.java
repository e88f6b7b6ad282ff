package unnamed;

import kotlin.Pair;

import org.joda.time.DateTime;

import ru.mimezo.courier.model.PushTokenModel;

public final class PushNotificationInteractor {

  public final PushSubscriber pushRepository;
  public final TimeManager timeManager;
  public final MetricaHandler metricaHandler;
  public final EnabledChecker notificationSettingsManager;
  public final FirebasePushManager firebasePushManager;


  public PushNotificationInteractor(final PushSubscriber pushRepository, final TimeManager timeManager, final MetricaHandler metricaHandler, final EnabledChecker notificationSettingsManager, final FirebasePushManager firebasePushManager) {
    fy1.b(pushRepository, "pushRepository");
    fy1.b(timeManager, "timeManager");
    fy1.b(metricaHandler, "metricaHandler");
    fy1.b(notificationSettingsManager, "notificationSettingsManager");
    fy1.b(firebasePushManager, "firebasePushManager");
    this.pushRepository = pushRepository;
    this.timeManager = timeManager;
    this.metricaHandler = metricaHandler;
    this.notificationSettingsManager = notificationSettingsManager;
    this.firebasePushManager = firebasePushManager;
  }

  /**
   * Pairs the current push token with the stored one, read once through getPushTokenOptional().
   */
  public final ep1<String> observeTokenRefresh() {
            final ep1 c = firebasePushManager.getPushToken().a(getPushTokenOptional(), SchedulerProvider.combineToPair()).c(new ThrowingFunction() {
                public final ep1 apply(Pair pair) {
                    fy1.b(pair, "<name for destructuring parameter 0>");
                    String currentToken = (String) pair.a();
                    String savedToken = (String) ((OptionalPosition) pair.b()).getValue();
                    // An already stored token that matches the current one needs no update
                    if (savedToken != null && fy1.a((Object) savedToken, (Object) currentToken)) {
                        return ep1.d();
                    } else {
                        // Taken only on a mismatch, and this time becomes the saved token's
                        // creation time.
                        long timestamp = PushNotificationInteractor.getTimeManager(PushNotificationInteractor.this).getCurrentTime();
                        // Becomes "refresh_token" when a different token was stored before,
                        // "new_token" when none was.
                        String tokenType = "new_token";
                        if (savedToken != null) {
                            tokenType = "refresh_token";
                        }

                        PushSubscriber repository = PushNotificationInteractor.getPushRepository(PushNotificationInteractor.this);
                        fy1.a((Object) currentToken, "currentPushToken");
                        // Saved with false; sendPushToken saves the same token with true.
                        return repository.saveToken(currentToken, timestamp, false).a(ep1.c(tokenType));
                    }
                }

                @Override
                public Object apply(Object o) {
                    return apply((Pair) o);
                }
            });
            fy1.a(c, "firebasePushManager.getP…          }\n            }");
            return c;
        }

  public final to1 observePushTokenUpdate() {
      // Re-saves the stored token with its original creation time and false; with no stored token,
      // nothing is saved.
      to1 b = pushRepository.getPushToken().b(new ThrowingFunction<OptionalPosition<PushTokenModel>, xo1>() {
          @Override
          public final xo1 apply(OptionalPosition<PushTokenModel> pushTokenModelOptional) {
              fy1.b(pushTokenModelOptional, "pushTokenModelOptional");
              PushTokenModel model = pushTokenModelOptional.getValue();
              return model != null ? PushNotificationInteractor.getPushRepository(PushNotificationInteractor.this).saveToken(model.getToken(), model.getCreatedAt(), false) : to1.f();
          }
      });

      fy1.a(b, "pushRepository.getPushTo…          }\n            }");
      return b;
      }

  public final qp1<OptionalPosition<String>> getPushTokenOptional() {
      // Maps the stored model to its token string, or to an empty optional when there is no model.
      qp1 tokenOptional = pushRepository.getPushToken().e(PushTokenMapper.INSTANCE);
      fy1.a(tokenOptional, "pushRepository.getPushTo…tional(it.value?.token) }");
      return tokenOptional;
      }

  public final to1 sendPushToken(final String token, final long createdAt, final String tokenType, final Long requestedAt) {
      // Sends the token first, then saves it with true, then records the event.
      to1 result = pushRepository.sendPushToken(token).a(pushRepository.saveToken(token, createdAt, true)).c(new eq1() {
          @Override
          public final void run() {
              // Elapsed is null when requestedAt is null; requested at 1000 with the current time
              // 1750 gives 750.
              Long elapsed = requestedAt != null ? Long.valueOf(PushNotificationInteractor.getTimeManager(PushNotificationInteractor.this).getCurrentTime() - requestedAt.longValue()) : null;

              PushNotificationInteractor.getMetricaHandler(PushNotificationInteractor.this).trackEvent(new SendFcmTokenEvent(tokenType, elapsed));
          }
      }).c();
      fy1.a(result, "pushRepository.sendPushT…       .onErrorComplete()");
      return result;
      }

  public static to1 sendPushTokenWithType$default(PushNotificationInteractor interactor, Long requestedAt, String tokenType, int mask, Object marker) {
      // Bit 2 of the mask marks tokenType as omitted, so it falls back to "new_token"; requestedAt
      // has no default.
      if ((mask & 2) != 0) {
          tokenType = "new_token";
      }

      return interactor.sendPushTokenWithType(requestedAt, tokenType);
      }

  public final to1 sendPushTokenWithType(final Long requestedAt, final String tokenType) {
      fy1.b(tokenType, "typePushToken");
      to1 b = pushRepository.getPushToken().b(new ThrowingFunction<OptionalPosition<PushTokenModel>, xo1>() {
          @Override
          public final xo1 apply(OptionalPosition<PushTokenModel> it) {
              fy1.b(it, "it");
              PushTokenModel pushTokenModel = it.getValue();
              // Only a stored token that is not yet sent is sent; otherwise nothing is sent.
              return pushTokenModel != null && !pushTokenModel.isSent() ? PushNotificationInteractor.sendPushTokenFor(PushNotificationInteractor.this, pushTokenModel.getToken(), pushTokenModel.getCreatedAt(), tokenType, requestedAt) : to1.f();
          }
      });

      fy1.a(b, "pushRepository.getPushTo…          }\n            }");
      return b;
      }

  public final to1 sendNotificationStatus(String notificationId, final boolean visible) {
      fy1.b(notificationId, "notificationId");
      // Visible with notifications enabled is "shown", visible with them disabled is "blocked",
      // and not visible is "silent".
      String status;
      if (visible) {
          if (this.notificationSettingsManager.isEnabled()) {
              status = "shown";
          } else {
              status = "blocked";
          }
      } else {
          status = "silent";
      }
      // Uses the default time zone, so the offset appears as, for example, +03:00.
      String receivedAt = AndroidExtensionsKt.toFormat(new DateTime(timeManager.getCurrentTime()), "yyyy-MM-dd'T'HH:mm:ssZZ");
      PushSubscriber pushSubscriber = this.pushRepository;
      fy1.a((Object) receivedAt, "receivedAt");
      return pushSubscriber.sendNotificationStatus(notificationId, status, receivedAt);
  }

  /**
   * These static accessors give the anonymous callbacks above access to the fields.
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

  public static final to1 sendPushTokenFor(final PushNotificationInteractor interactor, final String token, final long createdAt, final String tokenType, final Long requestedAt) {
    return interactor.sendPushToken(token, createdAt, tokenType, requestedAt);
  }
}
