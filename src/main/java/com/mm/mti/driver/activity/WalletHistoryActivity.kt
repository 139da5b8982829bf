/*
 * Shows the driver's wallet history one month at a time in a vertical list. On creation it formats
 * the current date two ways: as a button label ("MMM, yyyy") and as a request key ("MM/yyyy"). It
 * then asks PaymentViewModel for page 1 of that month, and responses arrive through an observer on
 * walletHistoryResponse. The date button's listener is given today's year, month and day. When a
 * date is chosen, this activity's onDateSet repeats the same formatting and fetch for the chosen
 * month.
 */
package com.mm.mti.driver.activity

import app.adapters.DualLayoutAdapter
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
import com.mm.mti.driver.network.requests.WalletHistoryRequest
import com.mm.mti.driver.viewmodels.PaymentViewModel
import pg.DatePickerDialog2
import app.booking.status.WalletHistoryDatePickerListener
import helpers.ViewModelInjector
import app.listeners.DispatchingClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WalletHistoryActivity : DriverBaseActivity(), DatePickerDialog2.OnDateSetListener {
    private val viewModel: PaymentViewModel by viewModels { ViewModelInjector.provideViewModelFactory(this) }
    lateinit var mAdapter: DualLayoutAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        setContentView(R.layout.activity_wallet_history)
        val c = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January is 0. The date listener therefore receives
        // months in Calendar's numbering.
        var mMonth = c[Calendar.MONTH]
        var mYear = c[Calendar.YEAR]
        var mDay = c[Calendar.DAY_OF_MONTH]

        // Locale.ENGLISH keeps month names and digits the same on any device locale. For example,
        // 5 March 2024 gives the label "Mar, 2024" and the key "03/2024".
        val monthName = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(c.time)
        val bookingTime: String = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(c.time)

        findViewById<MaterialButton>(R.id.btn_date).text = monthName

            // The key names only a month and year, so the whole month is requested, starting at
            // page 1.
            viewModel.fetchWalletHistory(WalletHistoryRequest(bookingTime, 1))


        viewModel.walletHistoryResponse.observe(this, SwitchedCallback(14, this))

        findViewById<ExtendedFloatingActionButton>(R.id.fabTopUp).setOnClickListener(
            DispatchingClickListener(15, this)
        );

        findViewById<MaterialButton>(R.id.btn_date).setOnClickListener(
            WalletHistoryDatePickerListener(this, mYear, mMonth, mDay)
        );

        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            super.onBackPressed()
        }

        // mAdapter is lateinit. Reading it before this assignment throws
        // UninitializedPropertyAccessException.
        mAdapter = DualLayoutAdapter(1)

        findViewById<RecyclerView>(R.id.rvPaymentHistory).apply {
            adapter = mAdapter
            layoutManager = (LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false))

            val hdiv: i_2 =
                i_2(applicationContext)
            // The i_2 instance is added as an item decoration on the same list that receives the
            // adapter above.
            this@WalletHistoryActivity.findViewById<RecyclerView>(R.id.rvPaymentHistory).addItemDecoration(hdiv)
        }
    }

    override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        // show the picked month on the button and reload its history
        var calendar: Calendar = Calendar.getInstance()
        // Only the month and year of this calendar reach the label and the request key. The picked
        // day does not change which history is fetched.
        calendar.set(year, month, dayOfMonth)

        findViewById<MaterialButton>(R.id.btn_date).setText(SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(
            calendar.time))
        var bookingTime = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(calendar.time)
        viewModel.fetchWalletHistory(WalletHistoryRequest(bookingTime, 1))
    }

    companion object {
        const val currentPage = 1

        /** Goes back from the screen (the back listeners' name). */
        @JvmStatic
        fun handleBackPress(activity: WalletHistoryActivity) = activity.onBackPressed()
    }
}
