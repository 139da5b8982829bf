/*
 * Lists one day's payments, starting with today and reloading whenever another date is picked in a
 * DatePickerDialog. Each date is formatted as dd/MM/yyyy into a PaymentHistoryRequest for
 * fetchPaymentHistory. The answer comes back through paymentHistoryResponse, where it is flattened
 * into rows for a DualLayoutAdapter. The calendar is shared by the first load and the picker
 * listener, which moves it to each picked day. The top-up button closes the screen with RESULT_OK.
 */
package com.mm.mti.driver.activity

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i_2
import app.adapters.DualLayoutAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.network.requests.PaymentHistoryRequest
import com.mm.mti.driver.viewmodels.PaymentListViewModel
import core.ViewModelFactories
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PaymentHistoryActivity : DriverBaseActivity() {

    lateinit var mAdapter: DualLayoutAdapter

    val viewModel: PaymentListViewModel by viewModels{
        ViewModelFactories.defaultFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558452)

        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, as does the picker's month, so the two compare directly.
        // Year and day are kept as text and matched against the picked values' toString.
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentYear = calendar.get(Calendar.YEAR).toString()
        val currentDate = calendar.get(Calendar.DAY_OF_MONTH).toString()

        // Show the current date in the button initially
        val btnDate = findViewById<MaterialButton>(R.id.btn_date)
        btnDate.text = SimpleDateFormat("dd MMM", Locale.ENGLISH).format(calendar.time)

        var bookingTime = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)
        var request = PaymentHistoryRequest(bookingTime)
        viewModel.fetchPaymentHistory(request)

        // mAdapter is assigned later in this method, but values reach the observer only once the
        // activity is started, after onCreate returns, so the adapter exists by then.
        viewModel.paymentHistoryResponse.observe(this){
            it.onSuccess {
                // Each payment is a row with its time, amount and outcome, then a line with its
                // kind, reference and remark, all between dashed edges; none leaves the empty text.
                val payments = it.paymentList
                // With n payments the list holds 2n + 2 rows; for example, three payments give
                // eight: one dash row, three pairs, one dash row.
                val data = if (payments.isEmpty()) emptyList() else listOf(Row.SixDash) +
                    payments.flatMap { payment ->
                        listOf(Row.PayJoy(payment.txnTime, payment.amountText, payment.statusDesc + "\n\n" + payment.paymentName),
                            Row.StaticRow(payment.txnTypeDesc, payment.txnRefNo, payment.remark, ""))
                    } + Row.FourDash
                findViewById<View>(R.id.tvEmpty).visibility = if (payments.isEmpty()) View.VISIBLE else View.GONE

                mAdapter.setItems(data)
            }.onError {
                // The tree's payment-history handler: the list empties and the server's message shows.
                app.callback2.SwitchedCallback(10, this).onChanged(it)
            }
        }

        // The result is set before finish so the starting screen receives RESULT_OK.
        findViewById<ExtendedFloatingActionButton>(R.id.fabTopUp).setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        btnDate.setOnClickListener {
            DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
                val isToday = selectedYear.toString() == currentYear &&
                        selectedMonth == currentMonth &&
                        selectedDay.toString() == currentDate

                // Only the date fields change; the time of day stays as first read.
                calendar.set(selectedYear, selectedMonth, selectedDay)

                // Set button text according to selected year
                btnDate.text = if (isToday) {
                    "Today"
                } else if (selectedYear.toString() == currentYear) {
                    // same year → show day + month name
                    SimpleDateFormat("dd MMM", Locale.ENGLISH).format(calendar.time)
                } else {
                    // different year → show day + month + year
                    SimpleDateFormat("dd/MM/yy", Locale.ENGLISH).format(calendar.time)
                }

                bookingTime = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)
                request = PaymentHistoryRequest(bookingTime)
                // Each pick sends a new request, and its answer replaces the shown list through
                // the same observer.
                viewModel.fetchPaymentHistory(request)

            }, currentYear.toInt(), currentMonth, currentDate.toInt()).show()
        }

        // FAB back button
        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            onBackPressed()
        }

        // RecyclerView setup
        mAdapter = DualLayoutAdapter(0)

        findViewById<RecyclerView>(R.id.rvPaymentHistory).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(applicationContext)
            addItemDecoration(i_2(applicationContext))
        }
    }

    companion object {
        /** Goes back from the screen (the back listeners' name). */
        @JvmStatic
        fun handleBackPressed(activity: PaymentHistoryActivity) = activity.onBackPressed()
    }
}
