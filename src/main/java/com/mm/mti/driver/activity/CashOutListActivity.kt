/*
 * Shows the driver's cash-out history for one month, fetched through the shared cash-out view
 * model. The view model's history result is observed once in onCreate, so every fetch lands in
 * onDataFetch. Fetches start in onResume (always the current month) and in onDateSet (the picked
 * month). Both show the loading view and send the month as "MM/yyyy". The top-up button opens a
 * payment page in a web view for the driver stored in the local database.
 */
package com.mm.mti.driver.activity

import ak.ViewModelHelper
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.network.requests.CashOutListRequest
import com.mm.mti.driver.viewmodels.CashOutViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import pg.DatePickerDialog2
import app.booking.status.CashOutDatePickerListener
import app.adapters.ViewTypeListAdapter
import androidx.lifecycle.Observer
import app.callback.ResultDispatcher
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.network.response.CashOutHistoryResponse

class CashOutListActivity : DriverBaseActivity(), DatePickerDialog2.OnDateSetListener {
    lateinit var mAdapter: ViewTypeListAdapter
    private val viewModel : CashOutViewModel by viewModels { ViewModelHelper.cashOutViewModelFactory(this) }
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_out_list)

        val calendar = Calendar.getInstance()
        val mYear = calendar.get(Calendar.YEAR)
        val mMonth = calendar.get(Calendar.MONTH)
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)
        // The button starts out labelled with the current month as "MMM yyyy", while the request
        // text uses "MM/yyyy"; for month index 2 the label reads "Mar" plus the year and the
        // request reads "03/" plus the year.
        findViewById<MaterialButton>(R.id.btn_date).text = SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(calendar.time)
        val date = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(calendar.time)
        val request = CashOutListRequest(date)
        // Registered once for the activity's lifecycle, so results from both onResume and
        // onDateSet arrive here.
        viewModel.cashOutHistoryResponse.observe(this) {
            onDataFetch(it)
        }

        findViewById<ExtendedFloatingActionButton>(R.id.fabTopUp).setOnClickListener {
            // Reads only the first stored route row; with no rows the id is null and the fallback
            // in the next line is used.
            val adminId = AppDatabase.getInstance(this)!!.routeDao().getAll().firstOrNull()?.driverId
            val url = "${Endpoints.PAYMENT_DOMAIN}?role=driver&id=${adminId ?: "10"}"

            val intent = EaseWebView.createIntent(applicationContext, url, "Top Up")
            startActivity(intent)
        }

        // The picker opens on today's year, month and day, taken once in onCreate.
        findViewById<MaterialButton>(R.id.btn_date).setOnClickListener(
            CashOutDatePickerListener(
                this,
                mYear,
                mMonth,
                mDay
            )
        )
        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            super.onBackPressed()
        }

        mAdapter = ViewTypeListAdapter(0)

        findViewById<RecyclerView>(R.id.rvPaymentHistory).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(i_2(applicationContext))
        }
    }

    /**
     * Runs on every return to the screen, so the list goes back to the current month even if
     * another month was picked before.
     */
    override fun onResume() {
        super.onResume()

        val calendar = Calendar.getInstance()
        val date = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(calendar.time)

        val request = CashOutListRequest(date)
        findViewById<View>(R.id.vpLoading)?.visibility = View.VISIBLE
        viewModel.fetchCashOutHistory(request)
    }

    /**
     * month follows Calendar's zero-based months: onDateSet(y, 2, 5) labels the button "05 Mar"
     * and requests "03/y", so only month and year reach the request.
     */
    override fun onDateSet(year: Int, month: Int, day: Int) {


        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)

        findViewById<MaterialButton>(R.id.btn_date).text = SimpleDateFormat("dd MMM", Locale.ENGLISH).format(calendar.time)
        val date = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(calendar.time)
        val request = CashOutListRequest(date)
        findViewById<View>(R.id.vpLoading)?.visibility = View.VISIBLE
        viewModel.fetchCashOutHistory(request)
    }

    /** A cash-out history answer goes to the list (ResultDispatcher 13). */
    fun onDataFetch(response: CashOutHistoryResponse?) {
        val handler: Observer<Any?> = ResultDispatcher(13, this)
        handler.onChanged(response)
    }

    companion object {
        const val defaultCode = 0
        const val currentPage = 1

        /** Goes back from the screen (the back listeners' name). */
        @JvmStatic
        fun superBackPress(activity: CashOutListActivity) = activity.onBackPressed()
    }
}
