/*
 * Wallet screen that shows the current balance and a month-filtered wallet history list, and wires
 * seven buttons to listener objects. The balance line is first filled from lastCreditIncome, a
 * companion field shared by all instances. It is then fetched again from HomeViewModel on every
 * resume, and a successful answer also replaces that cached value. Wallet history is requested
 * through PaymentViewModel as page 1 for the current month in onCreate, and again for whatever
 * month onDateSet receives. The history LiveData is observed with this activity as owner.
 */
package com.mm.mti.driver.activity

import app.adapters.DualLayoutAdapter
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.home.CreditIncomeRequest
import com.mm.mti.driver.data.vos.CreditIncomeVO
import com.mm.mti.driver.network.requests.WalletHistoryRequest
import com.mm.mti.driver.viewmodels.PaymentViewModel
import pg.DatePickerDialog2
import app.dialog.MessageDialog
import injection.Injection
import listeners.ActionClickListener
import app.booking.status.WalletClickListener
import app.booking.status.WalletClickListener2
import app.booking.status.WalletDatePickerListener
import app.booking.status.WalletNavListener
import app.taskdispatch.TaskDispatcher as TaggedObserver
import com.mm.mti.driver.data.model.home.CreditIncomeResponse
import viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WalletActivity : DriverBaseActivity(), DatePickerDialog2.OnDateSetListener {

    lateinit var mAdapter: DualLayoutAdapter
    /**
     * The factory gets applicationContext here, whereas paymentViewModel's factory gets the
     * activity.
     */
    val creditIncomeViewModel: HomeViewModel by viewModels { Injection.provideHomeViewModelFactory(applicationContext) }
    val paymentViewModel: PaymentViewModel by viewModels { Injection.providePaymentViewModelFactory(this) }
    /**
     * Nullable and starts as null; it is not used in this class.
     */
    var cashHelper: MessageDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558469)

        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            super.onBackPressed()
        }
        // The same listener class backs pairs of buttons, distinguished only by the second
        // argument, 0 or 1.
        findViewById<TextView>(R.id.btnCashOut).setOnClickListener(ActionClickListener(this, 0))
        findViewById<TextView>(R.id.btnPaymentHistory).setOnClickListener(WalletClickListener(this, 0))
        findViewById<TextView>(R.id.btnWalletHistory).setOnClickListener(WalletClickListener2(this, 0))
        findViewById<TextView>(R.id.btnTopUp).setOnClickListener(WalletNavListener(this, 1))
        findViewById<MaterialButton>(R.id.btnBuyCredit).setOnClickListener(ActionClickListener(this, 1))
        findViewById<MaterialButton>(R.id.btnOut).setOnClickListener(WalletClickListener(this, 1))
        findViewById<MaterialButton>(R.id.btnTopUpWallet).setOnClickListener(WalletClickListener2(this, 1))

        // Because this field is static, it may have been set by a successful answer in an earlier
        // WalletActivity instance; on first launch it is null and the layout's own text stays.
        if (lastCreditIncome != null) {
            val currentBalance = getString(2131951875) + " : " +
                    lastCreditIncome!!.walletAmountText
            findViewById<TextView>(R.id.tvCurrentWallet).text = currentBalance
        }

        val pastYear = Calendar.getInstance()
        // Zero-based month (0 to 11), passed to the date picker listener together with year and
        // day as Ints.
        val startDateMonth = pastYear[Calendar.MONTH]
        val startDateYear = pastYear[Calendar.YEAR]
        val startDateDay = pastYear[Calendar.DAY_OF_MONTH]

        findViewById<MaterialButton>(R.id.btn_date).text =
            SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(pastYear.time)

        // Month/year filter with a two-digit month: month index 2 gives "03/" followed by the
        // four-digit year.
        val bookingTime = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(pastYear.time)
        // Sent before the observer below is attached; LiveData still delivers the latest value
        // once the activity is started.
        paymentViewModel.fetchWalletHistory(WalletHistoryRequest(bookingTime, 1))

        paymentViewModel.walletHistoryResponse.observe(this, TaggedObserver(14, this))
        findViewById<MaterialButton>(R.id.btn_date).setOnClickListener(
            WalletDatePickerListener(this, startDateYear, startDateMonth, startDateDay)
        )
        mAdapter = DualLayoutAdapter(1)

        findViewById<RecyclerView>(R.id.rvPaymentHistory).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rvPaymentHistory).layoutManager =
            LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.rvPaymentHistory).addItemDecoration(i_2(applicationContext))

    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so the balance is fetched again each time the screen returns to
        // the foreground.
        creditIncomeViewModel.updateCreditIncome(CreditIncomeRequest())
        creditIncomeViewModel.creditIncomeResponse.observe(this) { showCreditIncome(it) }
    }

    /**
     * The credit and income answer: the wallet line shows it and it becomes the last known one;
     * a field error list goes to the error routine, any other failure to a toast.
     */
    private fun showCreditIncome(response: CreditIncomeResponse?) {
        // Null values from the LiveData are ignored.
        if (response == null) return
        // Code 1 means success: the data is cached in the companion before the text is set, so a
        // later onCreate can show it at once.
        if (response.responseCode == 1) {
            lastCreditIncome = response.data
            findViewById<TextView>(R.id.tvCurrentWallet).text =
                getString(2131951875) + " : " + response.data.walletAmountText
        } else if (response.responseCode == 1000 && response.error != null) {
            // Code 1000 goes to showError only when error is non-null; code 1000 with a null error
            // falls through to the toast.
            showError(response.error)
        } else {
            // Any other code, for example 0, shows the server's responseMessage as a short toast.
            Toast.makeText(this, response.responseMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // Operator form of calendar.set(year, month, dayOfMonth) with a zero-based month, so month
        // 2 shows as "Mar"; the time of day stays at now.
        calendar[year, month] = dayOfMonth
        findViewById<MaterialButton>(R.id.btn_date).text =
            SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(calendar.time)

        val bookingTime =
            SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(calendar.time)

        // Only the month and year reach the request because the MM/yyyy pattern drops the day, and
        // the page goes back to 1.
        val filterList = WalletHistoryRequest(bookingTime, 1)
        paymentViewModel.fetchWalletHistory(filterList)
    }

    companion object {

        @JvmField
        var lastCreditIncome: CreditIncomeVO? = null

    }
}
