/*
 * Asks the server for offline calculation preload data on behalf of a BookingViewModel and
 * delivers it into that view model's offlineCalculationPreloadResponse.
 * BookingViewModel.loadOfflineCalculation launches it. a and n create and run a fresh copy per
 * invocation, and j sends an EmptyRequest through the view model's repository. The answer reaches
 * the LiveData only through the callback that holds it.
 */
package app.driver.viewmodel;

import app.network.callback.OfflineCalculationPreloadCallback;
import app.network.callback.SessionRepository;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import com.mm.mti.driver.network.response.OfflineCalculationPreloadResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$getOfflineCalculationPreload$1", f = "BookingViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookingOfflinePreloadCoroutine extends oi.g_2 implements ti.p_2 {
    public final BookingViewModel this$0;

    public BookingOfflinePreloadCoroutine(BookingViewModel bookingViewModel, mi.d_2<? super BookingOfflinePreloadCoroutine> continuation) {
        super(continuation);
        this.this$0 = bookingViewModel;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object obj, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new BookingOfflinePreloadCoroutine(this.this$0, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((BookingOfflinePreloadCoroutine) (Object) a((kl.w_2) scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        BookingViewModel viewModel = this.this$0;
        SessionRepository repository = viewModel.bookingRepository;
        // The call takes no parameters of its own, so a new empty request is built on each run.
        EmptyRequest request = new EmptyRequest();
        // loadOfflineCalculation never replaces this field, so every run fills the same object and
        // earlier observers keep receiving new answers.
        androidx.lifecycle.MutableLiveData<OfflineCalculationPreloadResponse> response = this.this$0.offlineCalculationPreloadResponse;
        repository.api.getOfflineCalculationPreload(request).enqueue(new OfflineCalculationPreloadCallback(response));
        // Writes back the object just read, so the field still refers to the LiveData the callback
        // will fill.
        viewModel.offlineCalculationPreloadResponse = response;
        return hi.m_2.a;
    }
}
