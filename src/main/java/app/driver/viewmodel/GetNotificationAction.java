/*
 * Loads the notification list for NotificationViewModel. j sends the stored NotificationRequest
 * through the view model's repository.api. It enqueues that call with a NotificationCallback
 * holding the view model's notifications LiveData. The a and n methods build a fresh copy with the
 * same view model and request and run j on that copy.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.callback.NotificationCallback;
import com.mm.mti.driver.data.model.notification.NotificationRequest;
import com.mm.mti.driver.data.model.notification.NotificationResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.NotificationViewModel$getNotification$1", f = "NotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetNotificationAction extends oi.g_2 implements ti.p_2 {
    public final NotificationViewModel viewModel;
    public final NotificationRequest request;

    public GetNotificationAction(NotificationViewModel notificationViewModel, NotificationRequest notificationRequest, mi.d_2<? super GetNotificationAction> continuation) {
        super(continuation);
        this.viewModel = notificationViewModel;
        this.request = notificationRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new GetNotificationAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((GetNotificationAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        // Captured once so the callback and the field refer to the same LiveData; observers of
        // notifications see the result only if they watch this instance.
        MutableLiveData<NotificationResponse> liveData = this.viewModel.notifications;
        this.viewModel.repository.api.getNotification(this.request).enqueue(new NotificationCallback(liveData));
        this.viewModel.notifications = liveData;
        return hi.m_2.a;
    }
}
