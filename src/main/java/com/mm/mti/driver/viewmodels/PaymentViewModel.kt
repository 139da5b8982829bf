/*
 * Backs wallet history with a LiveData that WalletHistoryCallback is handed for the driver API's
 * result. fetchWalletHistory must run on the main thread, because the reassignment after
 * enqueueing uses LiveData.setValue, which throws IllegalStateException on other threads.
 */
package com.mm.mti.driver.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.network.api.ApiClient
import com.mm.mti.driver.network.requests.WalletHistoryRequest
import com.mm.mti.driver.network.response.TopUpBalanceResponse
import com.mm.mti.driver.network.response.WalletHistoryResponse
import repository.PaymentRepository
import app.network.callback.WalletHistoryCallback
import androidx.lifecycle.MutableLiveData

class PaymentViewModel(val paymentRepository: PaymentRepository) : ViewModel(), LifecycleObserver {

    @JvmField var topUpBalanceResponse = MutableLiveData<TopUpBalanceResponse>()
    var walletHistoryResponse = MutableLiveData<WalletHistoryResponse>()

    fun fetchWalletHistory(request: WalletHistoryRequest) {
        ApiClient.instance.driverApi!!.walletHistory(request).enqueue(WalletHistoryCallback(walletHistoryResponse))
        // Re-publish the current value to observers
        walletHistoryResponse.value = walletHistoryResponse.value
    }

}
