package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NotificationSyncUseCase {
   public final NotificationRepository notificationRepository;
   public final FnsNotification fnsNotification;

   public NotificationSyncUseCase(NotificationRepository notificationRepository, FnsNotification fnsNotification) {
      fy1.b(notificationRepository, "notificationRepository");
      fy1.b(fnsNotification, "fnsNotification");
      this.notificationRepository = notificationRepository;
      this.fnsNotification = fnsNotification;
   }

   /**
    * Static accessor the anonymous callbacks below use to reach fnsNotification.
    */
   public static final FnsNotification getFnsNotification(NotificationSyncUseCase useCase) {
      return useCase.fnsNotification;
   }

   public final qp1<List<NotificationModel>> loadNotifications() {
      // Each loaded notification gets one show call, with its text and notification id; an empty
      // list shows nothing.
      qp1<List<NotificationModel>> result = this.notificationRepository.getNotifications().c(new iq1() {
         public final void accept(List<NotificationModel> notifications) {
            fy1.a(notifications, "notifications");
            Iterator<NotificationModel> iterator = notifications.iterator();

            while(iterator.hasNext()) {
               NotificationModel notification = iterator.next();
               NotificationSyncUseCase.getFnsNotification(NotificationSyncUseCase.this).show(notification.getText(), notification.getNotificationId());
            }

         }

         @Override
         public void accept(Object value) {
            // Bridges the untyped accept to the typed one. A value that is not a List throws
            // ClassCastException.
            accept((List<NotificationModel>) value);
         }
      });
      fy1.a(result, "notificationRepository.g…          }\n            }");
      return result;
   }

   public final to1 dismissNotification(final int notificationId) {
      // removeNotification is called right away, as an argument, not when the cancel runs. Both
      // calls use the same notificationId.
      return to1.d(new eq1() {
         @Override
         public final void run() {
            NotificationSyncUseCase.getFnsNotification(NotificationSyncUseCase.this).cancel(notificationId);
         }
      }).a(this.notificationRepository.removeNotification(notificationId));
   }
}
