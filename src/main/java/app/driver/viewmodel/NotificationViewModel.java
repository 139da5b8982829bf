/*
 * Keeps a notification list and a notification detail as two separate live data values and fetches
 * each on demand. getNotifications and getNotificationDetail each replace only their own
 * MutableLiveData. Each then launches a GetNotificationAction or a GetNotificationDetailAction in
 * the view model's scope. Observers must read the field again after each call to follow the new
 * result.
 */
package app.driver.viewmodel;

import androidx.lifecycle.ViewModel;
import com.mm.mti.driver.data.model.notification.NotificationDetailResponse;
import com.mm.mti.driver.data.model.notification.NotificationResponse;
import kotlin.jvm.internal.Intrinsics;
import app.network.callback.DriverApiHolder;
import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.notification.NotificationDetailRequest;
import com.mm.mti.driver.data.model.notification.NotificationRequest;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class NotificationViewModel extends ViewModel {
   public MutableLiveData<NotificationDetailResponse> notificationDetail;
   public final DriverApiHolder repository;
   public MutableLiveData<NotificationResponse> notifications;

   public NotificationViewModel(DriverApiHolder notificationRepository) {
      super();
      Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
      this.repository = notificationRepository;
      this.notifications = new MutableLiveData<>();
      this.notificationDetail = new MutableLiveData<>();
   }

   public final void getNotifications(NotificationRequest request) {
      this.notifications = new MutableLiveData<>();
      // The empty context adds nothing to the scope's own context, and CoroutineStart.DEFAULT
      // schedules the body right away; the returned Job is not kept, so the call cannot be
      // cancelled from here.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetNotificationAction(this, request, null));
   }

   public final void getNotificationDetail(NotificationDetailRequest request) {
      this.notificationDetail = new MutableLiveData<>();
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetNotificationDetailAction(this, request, null));
   }
}
