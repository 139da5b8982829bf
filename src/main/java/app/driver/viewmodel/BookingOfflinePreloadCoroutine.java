package app.driver.viewmodel;

import app.network.callback.OfflineCalculationPreloadCallback;
import app.network.callback.SessionRepository;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import com.mm.mti.driver.network.response.OfflineCalculationPreloadResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Job that fetches the offline-calculation preload through bookingRepository. It takes no request
 * from the caller.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$getOfflineCalculationPreload$1", f = "BookingViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookingOfflinePreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingViewModel this$0;

    public BookingOfflinePreloadCoroutine(BookingViewModel bookingViewModel, Continuation<? super BookingOfflinePreloadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = bookingViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BookingOfflinePreloadCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BookingOfflinePreloadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BookingViewModel viewModel = this.this$0;
        SessionRepository repository = viewModel.bookingRepository;
        // A new EmptyRequest is made on each run, so no caller data goes into this call.
        EmptyRequest request = new EmptyRequest();
        // Read through this.this$0, which is the same view model as viewModel above.
        androidx.lifecycle.s_2<OfflineCalculationPreloadResponse> response = this.this$0.offlineCalculationPreloadResponse;
        repository.api.getOfflineCalculationPreload(request).enqueue(new OfflineCalculationPreloadCallback(response));
        // The same holder is written back and nothing here replaces it, so repeated runs all
        // deliver into one holder.
        viewModel.offlineCalculationPreloadResponse = response;
        return Unit.INSTANCE;
    }
}
