package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.mm.mti.driver.data.model.notification.NotificationDetailResponse;
import com.mm.mti.driver.data.model.notification.NotificationResponse;
import kotlin.jvm.internal.Intrinsics;
import app.network.callback.DriverApiHolder;

/**
 * Holds the notification repository and two live data holders.
 */
public final class NotificationViewModel extends ViewModel {
   public MutableLiveData<NotificationDetailResponse> notificationDetail;
   public final DriverApiHolder repository;
   public MutableLiveData<NotificationResponse> notifications;

   public NotificationViewModel(DriverApiHolder notificationRepository) {
      super();
      Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
      this.repository = notificationRepository;
      // Both holders start empty so observers can attach before any request is made.
      this.notifications = new MutableLiveData<>();
      this.notificationDetail = new MutableLiveData<>();
   }
}
