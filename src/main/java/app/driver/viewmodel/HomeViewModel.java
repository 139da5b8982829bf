package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.network.callback.SessionProvider;
import com.mm.mti.driver.data.model.home.CreditIncomeRequest;
import com.mm.mti.driver.data.model.home.CreditIncomeResponse;
import com.mm.mti.driver.data.model.home.PeakLocationResponse;
import com.mm.mti.driver.network.response.TimerPreloadResponse;

/**
 * Holds the reply holders for the home screen. Each one is created in the constructor, so none is
 * null from construction.
 */
public final class HomeViewModel extends ViewModel {

    public final SessionProvider homeRepository;
    public MutableLiveData<TimerPreloadResponse> timerPreloadResponse;
    public  MutableLiveData<CreditIncomeResponse> creditIncomeResponse;
    public  MutableLiveData<PeakLocationResponse> peakLocationResponse;

    public HomeViewModel(SessionProvider homeRepository) {
        this.homeRepository = homeRepository;
        this.creditIncomeResponse = new MutableLiveData<>();
        this.peakLocationResponse = new MutableLiveData<>();
        timerPreloadResponse = new MutableLiveData<>();
    }

    public final void updateCreditIncome(CreditIncomeRequest creditIncomeRequest) {
        // A new holder is made on each call, so observers of the previous one get no further
        // replies and should re-read the field. The job reads this field when it runs, so it must
        // be set before the launch.
        this.creditIncomeResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeCreditIncomeCoroutine(this, creditIncomeRequest, null));
    }

    /** The same job as updateCreditIncome, under the name the home screen calls. */
    public final void getCreditIncome(CreditIncomeRequest creditIncomeRequest) {
        updateCreditIncome(creditIncomeRequest);
    }

    public final void loadPeakLocation() {
        this.peakLocationResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetPeakLocationsContinuation(this, null));
    }

    /** The peak location answer, under the name the home screen reads. */
    public final MutableLiveData<PeakLocationResponse> getPeakLocation() {
        return this.peakLocationResponse;
    }

    public final void loadTimerPreload() {
        this.timerPreloadResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTimerPreloadCoroutine(this, null));
    }
}
