/*
 * Exposes a LiveData of payment history that the driver API result is delivered into.
 * fetchPaymentHistory enqueues the request with a callback handed paymentHistoryResponse, then
 * reassigns its current value, so observers hear at once with the value held before this call's
 * result, null the first time.
 */
package com.mm.mti.driver.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.network.api.ApiClient
import com.mm.mti.driver.network.requests.PaymentHistoryRequest
import com.mm.mti.driver.network.response.PaymentHistoryResponse
import com.mm.mti.driver.network.response.PaymentListResponse
import app.network.callback.PaymentHistoryCallback
import repository.PaymentListRepository
import androidx.lifecycle.MutableLiveData

class PaymentListViewModel(@JvmField val repository: PaymentListRepository) : ViewModel(), LifecycleObserver {

    @JvmField
    var paymentListResponse = MutableLiveData<PaymentListResponse>()
    var paymentHistoryResponse = MutableLiveData<PaymentHistoryResponse>()

    fun fetchPaymentHistory(request: PaymentHistoryRequest) {
        // driverApi!! throws NullPointerException if the client has no driver API, before any
        // request is enqueued.
        ApiClient.instance.driverApi!!.paymentHistory(request).enqueue(PaymentHistoryCallback(paymentHistoryResponse))
        // Re-publish the current value to observers
        paymentHistoryResponse.value = paymentHistoryResponse.value
    }

}
