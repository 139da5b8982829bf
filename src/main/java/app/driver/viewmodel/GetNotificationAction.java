package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.callback.NotificationCallback;
import com.mm.mti.driver.data.model.notification.NotificationRequest;
import com.mm.mti.driver.data.model.notification.NotificationResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Fetches notifications through the view model's repository api; the result reaches notifications
 * only through the callback.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.NotificationViewModel$getNotification$1", f = "NotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetNotificationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationViewModel viewModel;
    public final NotificationRequest request;

    public GetNotificationAction(NotificationViewModel notificationViewModel, NotificationRequest notificationRequest, Continuation<? super GetNotificationAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = notificationViewModel;
        this.request = notificationRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetNotificationAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetNotificationAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Captured first so the callback and the write-back share one holder.
        s_2<NotificationResponse> liveData = this.viewModel.notifications;
        this.viewModel.repository.api.getNotification(this.request).enqueue(new NotificationCallback(liveData));
        // Keeps notifications on the holder the callback fills.
        this.viewModel.notifications = liveData;
        return Unit.INSTANCE;
    }
}
