/*
 * Holds LiveData fields that receive cash-out history and wallet top-up credit results from the
 * driver API. Each fetch method enqueues a call built from the request with a callback that is
 * handed the matching LiveData. It then sets that LiveData to its own current value so observers
 * are notified at once with whatever it held at that moment. LiveData.setValue throws
 * IllegalStateException off the main thread, so both fetch methods must be called on it.
 */
package com.mm.mti.driver.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.network.api.ApiClient
import com.mm.mti.driver.network.requests.CashOutListRequest
import com.mm.mti.driver.network.requests.WalletTopupCreditListRequest
import com.mm.mti.driver.network.response.CashOutHistoryResponse
import com.mm.mti.driver.network.response.CashOutResponse
import com.mm.mti.driver.network.response.TopupCreditFromWalletResponse
import com.mm.mti.driver.network.response.WalletTopUpCreditResponse
import app.network.callback.CashOutHistoryCallback
import repository.CashOutRepository
import app.network.callback.WalletTopUpCreditCallback
import androidx.lifecycle.MutableLiveData

class CashOutViewModel(@JvmField val repository: CashOutRepository) : ViewModel(), LifecycleObserver {

    @JvmField var cashOutResponse = MutableLiveData<CashOutResponse>()
    var cashOutHistoryResponse = MutableLiveData<CashOutHistoryResponse>()
    @JvmField var topupCreditFromWalletResponse = MutableLiveData<TopupCreditFromWalletResponse>()
    var walletTopUpResponse = MutableLiveData<WalletTopUpCreditResponse>()

    fun fetchCashOutHistory(request: CashOutListRequest) {
        ApiClient.instance.driverApi!!.cashOutList(request).enqueue(CashOutHistoryCallback(cashOutHistoryResponse))
        // Re-publish the current value to observers
        cashOutHistoryResponse.value = cashOutHistoryResponse.value
    }

    fun fetchWalletTopUpCredits(request: WalletTopupCreditListRequest) {
        ApiClient.instance.driverApi!!.walletTopUpCreditList(request).enqueue(WalletTopUpCreditCallback(walletTopUpResponse))
        // Re-publish the current value to observers
        walletTopUpResponse.value = walletTopUpResponse.value
    }

}
