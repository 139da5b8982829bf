/*
 * Loads the detail of one notification for NotificationViewModel. j passes the stored
 * NotificationDetailRequest to the repository api's getNotificationDetail. It enqueues that call
 * with a NotificationDetailCallback bound to the view model's notificationDetail LiveData. The a
 * and n methods create a fresh copy with the same view model and request and run j on it.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.callback.NotificationDetailCallback;
import com.mm.mti.driver.data.model.notification.NotificationDetailRequest;
import com.mm.mti.driver.data.model.notification.NotificationDetailResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.NotificationViewModel$getNotificationDetail$1", f = "NotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetNotificationDetailAction extends oi.g_2 implements ti.p_2 {
    public final NotificationViewModel viewModel;
    public final NotificationDetailRequest request;

    public GetNotificationDetailAction(NotificationViewModel notificationViewModel, NotificationDetailRequest notificationDetailRequest, mi.d_2<? super GetNotificationDetailAction> continuation) {
        super(continuation);
        this.viewModel = notificationViewModel;
        this.request = notificationDetailRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new GetNotificationDetailAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((GetNotificationDetailAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        // The callback is built around this instance, so a caller that replaces notificationDetail
        // afterwards will not see this request's result in the new one.
        MutableLiveData<NotificationDetailResponse> liveData = this.viewModel.notificationDetail;
        this.viewModel.repository.api.getNotificationDetail(this.request).enqueue(new NotificationDetailCallback(liveData));
        this.viewModel.notificationDetail = liveData;
        return hi.m_2.a;
    }
}
