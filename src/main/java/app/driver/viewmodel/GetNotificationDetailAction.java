package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.callback.NotificationDetailCallback;
import com.mm.mti.driver.data.model.notification.NotificationDetailRequest;
import com.mm.mti.driver.data.model.notification.NotificationDetailResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Fetches one notification's detail through the view model's repository api.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.NotificationViewModel$getNotificationDetail$1", f = "NotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetNotificationDetailAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationViewModel viewModel;
    public final NotificationDetailRequest request;

    public GetNotificationDetailAction(NotificationViewModel notificationViewModel, NotificationDetailRequest notificationDetailRequest, Continuation<? super GetNotificationDetailAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = notificationViewModel;
        this.request = notificationDetailRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetNotificationDetailAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetNotificationDetailAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Read before the call so the callback and the write-back refer to the same holder.
        s_2<NotificationDetailResponse> liveData = this.viewModel.notificationDetail;
        this.viewModel.repository.api.getNotificationDetail(this.request).enqueue(new NotificationDetailCallback(liveData));
        // Leaves notificationDetail on the holder the callback will fill; j itself never reads the
        // response.
        this.viewModel.notificationDetail = liveData;
        return Unit.INSTANCE;
    }
}
