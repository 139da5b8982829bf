/*
 * Shows the list of payment types, fetching it when the screen is created and again each time it
 * resumes, with a loading view shown until an answer arrives. Fetches run GetPaymentListCoroutine
 * in the view model's scope through CrashLogger.launch. The observer on paymentListResponse hides
 * the loader and, on success, fills a StaticRowAdapter with paymentTypeList.
 */
package com.mm.mti.driver.activity

import androidx.lifecycle.MutableLiveData
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.StaticRowAdapter
import app.driver.viewmodel.GetPaymentListCoroutine
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.viewmodels.PaymentListViewModel
import core.CrashLogger
import core.ViewModelFactories

class PaymentListActivity : DriverBaseActivity() {

    lateinit var mAdapter: StaticRowAdapter

    private val viewModel: PaymentListViewModel by viewModels{
        ViewModelFactories.defaultFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558453)

        // The safe call skips this step when the layout has no vpLoading view.
        findViewById<View>(R.id.vpLoading)?.visibility = View.VISIBLE

        // A new LiveData is set before observe binds to it, so an answer kept from an earlier
        // instance of this screen is not replayed.
        viewModel.paymentListResponse = MutableLiveData()
        CrashLogger.launch(viewModel.viewModelScope,
            GetPaymentListCoroutine(viewModel, null)
        )

        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            onBackPressed()
        }

        // RecyclerView setup
        mAdapter = StaticRowAdapter()

        findViewById<RecyclerView>(R.id.rvPaymentList).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(applicationContext)
        }

        viewModel.paymentListResponse.observe(this){
            it.onSuccess {
                findViewById<View>(R.id.vpLoading)?.visibility = View.GONE

                mAdapter.setItems(it.paymentTypeList)
            }.onError {
                // On error only the loader hides; rows already shown stay.
                findViewById<View>(R.id.vpLoading)?.visibility = View.GONE
            }
        }

    }

    override fun onResume() {
        super.onResume()
        findViewById<View>(R.id.vpLoading)?.visibility = View.VISIBLE

        CrashLogger.launch(viewModel.viewModelScope,
            GetPaymentListCoroutine(viewModel, null)
        )
    }

    companion object {
        /** Goes back from the screen (the back listeners' name). */
        @JvmStatic
        fun handleBackPressed(activity: PaymentListActivity) = activity.onBackPressed()
    }
}
