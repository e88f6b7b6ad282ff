/*
 * Loads notifications from NotificationService and shows each one through FnsNotification as a
 * side effect of a successful load. Dismissing a notification cancels it locally, then removes it
 * from the service. The showing and cancelling only run when the returned Single or Completable is
 * subscribed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSyncUseCase {
   public final NotificationService notificationRepository;
   public final FnsNotification fnsNotification;

   public NotificationSyncUseCase(NotificationService notificationRepository, FnsNotification fnsNotification) {
      Intrinsics.checkParameterIsNotNull(notificationRepository, "notificationRepository");
      Intrinsics.checkParameterIsNotNull(fnsNotification, "fnsNotification");
      this.notificationRepository = notificationRepository;
      this.fnsNotification = fnsNotification;
   }

   /**
    * Static accessor that the anonymous inner classes use to reach fnsNotification.
    */
   public static final FnsNotification getFnsNotification(NotificationSyncUseCase useCase) {
      return useCase.fnsNotification;
   }

   public final Single<List<NotificationModel>> loadNotifications() {
      // doOnSuccess shows each item in list order before subscribers receive the list. If the load
      // fails, nothing is shown.
      Single<List<NotificationModel>> result = this.notificationRepository.getNotifications().doOnSuccess(new Consumer() {
         public final void accept(List<NotificationModel> notifications) {
            // A null list throws here, and the Single fails instead of emitting.
            Intrinsics.checkExpressionValueIsNotNull(notifications, "notifications");
            Iterator<NotificationModel> iterator = notifications.iterator();

            while(iterator.hasNext()) {
               NotificationModel notification = iterator.next();
               NotificationSyncUseCase.getFnsNotification(NotificationSyncUseCase.this).show(notification.getText(), notification.getNotificationId());
            }

         }

         @Override
         public void accept(Object value) {
            // Raw Consumer bridge that casts to a list and calls the typed overload. A value of
            // any other type throws ClassCastException.
            accept((List<NotificationModel>) value);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(result, "notificationRepository.g…          }\n            }");
      return result;
   }

   public final Completable dismissNotification(final int notificationId) {
      // fromAction delays the cancel until subscription. andThen subscribes to removeNotification
      // only after the cancel completes, so if cancel throws, the removal never runs.
      return Completable.fromAction(new Action() {
         @Override
         public final void run() {
            NotificationSyncUseCase.getFnsNotification(NotificationSyncUseCase.this).cancel(notificationId);
         }
      }).andThen(this.notificationRepository.removeNotification(notificationId));
   }
}
