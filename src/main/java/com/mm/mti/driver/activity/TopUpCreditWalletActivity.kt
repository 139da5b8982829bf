/*
 * Shows the driver's wallet top-up credit list for a date and offers a date button, a top-up
 * button and a back button. onCreate labels the date button with today's day and short month (for
 * example "05 Mar"). It then subscribes to the view model's top-up response, attaches listener
 * objects that each receive this activity, and sets up the list with mAdapter. onResume asks the
 * view model for page one of today's entries, so the request is sent again every time the screen
 * returns to the foreground.
 */
package com.mm.mti.driver.activity

import app.adapters.ViewTypeListAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i_2
import app.callback2.SwitchedCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.network.requests.WalletTopupCreditListRequest
import com.mm.mti.driver.viewmodels.CashOutViewModel
import app.listeners.DispatchingClickListener
import injection.Injection
import app.booking.status.DatePickerClickListener2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TopUpCreditWalletActivity:DriverBaseActivity() {
    /**
     * lateinit: assigned in onCreate below, so reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ViewTypeListAdapter
    /**
     * Built lazily through the Injection factory on first access and kept across configuration
     * changes by the activity's ViewModelStore.
     */
    val viewModel: CashOutViewModel by viewModels { Injection.provideCashOutViewModelFactory(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558466)

        val pastYear: Calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based (0 to 11) and stays an Int here, while year and day are
        // passed on as text.
        val startDateMonth = pastYear[Calendar.MONTH]
        val startDateYear = pastYear[Calendar.YEAR].toString()
        val startDateDay = pastYear[Calendar.DAY_OF_MONTH].toString()

        findViewById<MaterialButton>(R.id.btn_date).text = SimpleDateFormat("dd MMM", Locale.ENGLISH).format(
            pastYear.time
        )

        // Tied to this activity's lifecycle: values are delivered only while it is started, and
        // the observer is removed on destroy.
        viewModel.walletTopUpResponse.observe(this, SwitchedCallback(12, this))
        findViewById<ExtendedFloatingActionButton>(R.id.fabTopUp).setOnClickListener(DispatchingClickListener(13, this))

        findViewById<MaterialButton>(R.id.btn_date).setOnClickListener(
            DatePickerClickListener2(this, startDateYear, startDateMonth, startDateDay, pastYear)
        )
        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            // Inside the lambda, super still refers to DriverBaseActivity's onBackPressed.
            super.onBackPressed()
        }
        mAdapter = ViewTypeListAdapter(1)
        findViewById<RecyclerView>(R.id.rvPaymentHistory).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rvPaymentHistory).layoutManager =
            LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.rvPaymentHistory).addItemDecoration(i_2(applicationContext))

    }

    override fun onResume() {
        super.onResume()
        val pastYear:Calendar = Calendar.getInstance()
        // Two-digit day and month: day 5 with month index 2 gives "05/03/" followed by the
        // four-digit year.
        val bookingTime = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(pastYear.time)
        // This runs on every resume, not only after onCreate, so the list is fetched again for
        // today each time the screen comes back.
        viewModel.fetchWalletTopUpCredits(
            WalletTopupCreditListRequest(
                DEFAULT_INDEX + 1,
                bookingTime
            )
        )
    }
    companion object{
        /**
         * Base page index; the request adds 1, so the page sent is 1.
         */
        const val DEFAULT_INDEX = 0

        /** Goes back from the screen (the back listeners' name). */
        @JvmStatic
        fun callSuperOnBackPressed(activity: TopUpCreditWalletActivity) = activity.onBackPressed()
    }
}
