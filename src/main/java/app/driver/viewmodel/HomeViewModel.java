/*
 * Serves the home screen by starting credit income, peak location and timer preload calls,
 * exposing each answer as a MutableLiveData. Each launcher swaps in a new MutableLiveData before
 * starting its coroutine. A screen therefore has to observe the object present after the call, not
 * one fetched earlier. updateCreditIncome hands its coroutine to ak.i_2.l0 with s7.a_2.J(this),
 * while the peak location and timer launchers use BuildersKt.launch in viewModelScope.
 */
package app.driver.viewmodel;

import app.network.callback.SessionProvider;
import com.mm.mti.driver.data.model.home.CreditIncomeRequest;
import com.mm.mti.driver.data.model.home.CreditIncomeResponse;
import com.mm.mti.driver.data.model.home.PeakLocationResponse;
import com.mm.mti.driver.network.response.TimerPreloadResponse;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HomeViewModel extends androidx.lifecycle.g0_2 {

    public final SessionProvider homeRepository;
    public androidx.lifecycle.MutableLiveData<TimerPreloadResponse> timerPreloadResponse;
    public  androidx.lifecycle.MutableLiveData<CreditIncomeResponse> creditIncomeResponse;
    public  androidx.lifecycle.MutableLiveData<PeakLocationResponse> peakLocationResponse;

    /**
     * All three LiveData start empty, so observers can attach before any call is made.
     */
    public HomeViewModel(SessionProvider homeRepository) {
        this.homeRepository = homeRepository;
        this.creditIncomeResponse = new androidx.lifecycle.MutableLiveData<>();
        this.peakLocationResponse = new androidx.lifecycle.MutableLiveData<>();
        timerPreloadResponse = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * HomeCreditIncomeCoroutine reads this field when it runs, so the object created here is the
     * one its callback fills.
     */
    public final void updateCreditIncome(CreditIncomeRequest creditIncomeRequest) {
        this.creditIncomeResponse = new androidx.lifecycle.MutableLiveData<>();
        ak.i_2.l0(s7.a_2.J(this), new HomeCreditIncomeCoroutine(this, creditIncomeRequest, null));
    }

    /** The same job as updateCreditIncome, under the name the home screen calls. */
    public final void getCreditIncome(CreditIncomeRequest creditIncomeRequest) {
        updateCreditIncome(creditIncomeRequest);
    }

    /**
     * getPeakLocation returns whatever object this line sets, so a screen should fetch it after
     * calling loadPeakLocation.
     */
    public final void loadPeakLocation() {
        this.peakLocationResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetPeakLocationsContinuation(this, null));
    }

    /** The peak location answer, under the name the home screen reads. */
    public final MutableLiveData<PeakLocationResponse> getPeakLocation() {
        return this.peakLocationResponse;
    }

    /**
     * Resetting first means a screen reading timerPreloadResponse after this call never sees a
     * previous preload's value.
     */
    public final void loadTimerPreload() {
        this.timerPreloadResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTimerPreloadCoroutine(this, null));
    }
}
