package app.driver.viewmodel;

import androidx.lifecycle.ViewModel;
import com.mm.mti.driver.data.model.notification.NotificationDetailResponse;
import com.mm.mti.driver.data.model.notification.NotificationResponse;
import kotlin.jvm.internal.Intrinsics;
import app.network.callback.DriverApiHolder;
import androidx.lifecycle.s_2;
import com.mm.mti.driver.data.model.notification.NotificationDetailRequest;
import com.mm.mti.driver.data.model.notification.NotificationRequest;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

/**
 * Holds the notification repository and two live data holders.
 */
public final class NotificationViewModel extends ViewModel {
   public s_2<NotificationDetailResponse> notificationDetail;
   public final DriverApiHolder repository;
   public s_2<NotificationResponse> notifications;

   public NotificationViewModel(DriverApiHolder notificationRepository) {
      super();
      Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
      this.repository = notificationRepository;
      // Both holders start empty so observers can attach before any request is made.
      this.notifications = new s_2<>();
      this.notificationDetail = new s_2<>();
   }

   public final void getNotifications(NotificationRequest request) {
      this.notifications = new s_2<>();
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetNotificationAction(this, request, null));
   }

   public final void getNotificationDetail(NotificationDetailRequest request) {
      this.notificationDetail = new s_2<>();
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetNotificationDetailAction(this, request, null));
   }
}
