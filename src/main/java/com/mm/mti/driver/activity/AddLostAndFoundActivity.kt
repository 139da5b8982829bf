/*
 * Lets the driver pick bookings from a date range to attach to a lost-and-found report. The range
 * lives in startDate and endDate, formatted with ui_date_format in an English locale for the
 * request, while etDate shows a localized label. loadBookingHistory fills both dates with today
 * when both are empty, asks LostAndFoundViewModel for the list and refreshes the adapter from the
 * observed reply. The calendar callback C rewrites the range and reloads, and onBookingToggled
 * flips a booking id in selectedIds, which the adapter shares. Save, select-all and date clicks go
 * to listener classes built with an id and this activity.
 */
package com.mm.mti.driver.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LostBookingAdapter
import app.booking.status.MultiClickListener
import app.booking.status.ActivityClickListener
import app.ui.clicks.DispatchingClickListener
import app.driver.viewmodel.LostAndFoundViewModel
import app.driver.viewmodel.ViewModelFactory3
import app.network.api.requireAuthRepository
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundRequest
import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundResponse
import com.mm.mti.driver.model.LostBookingHistoryModel
import ru.slybeaver.slycalendarview.a_2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class AddLostAndFoundActivity : DriverBaseActivity(), a_2.a_3, LostBookingAdapter.BookingSelectListener {

    /**
     * The !! throws a NullPointerException if requireAuthRepository returns null when the view
     * model is first created.
     */
    val viewModel by viewModels<LostAndFoundViewModel> { ViewModelFactory3(requireAuthRepository(applicationContext)!!) }
    /**
     * This same list object is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    @JvmField
    var bookings: MutableList<LostBookingHistoryModel> = ArrayList()
    lateinit var mAdapter: LostBookingAdapter
    var startDate: String = ""
    var endDate: String = ""
    @JvmField
    var selectedIds=ArrayList<Long>()

    companion object {
        const val DEFAULT_INDEX = 0

        /** The screen's back button. */
        @JvmStatic
        fun onBackConfirmed(activity: AddLostAndFoundActivity) = activity.onBackPressed()

        /** The save reply: 1 closes the screen, 1000 shows its error list, anything else its message. */
        @JvmStatic
        fun handleManageResponse(activity: AddLostAndFoundActivity, response: ManageLostAndFoundResponse) {
            if (response.responseCode == 1) {
                activity.onBackPressed()
            } else if (response.responseCode == 1000 && response.getError() != null) {
                activity.showError(response.getError(), true)
            } else {
                Toast.makeText(activity, response.responseMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_lost_and_found)
        mAdapter = LostBookingAdapter(bookings, selectedIds,this)
        findViewById<RecyclerView>(R.id.rvBookingHistories).layoutManager =
            LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.rvBookingHistories).adapter = mAdapter
        // The count in the label starts at 0 because nothing is selected yet.
        findViewById<TextView>(R.id.tvRecord).text = getString(R.string.select_booking, 0)

        findViewById<TextView>(R.id.tv_select_all).setOnClickListener(MultiClickListener(1, this))

        loadBookingHistory()
    }

    /**
     * The listeners are set again on every resume, replacing the earlier ones.
     */
    override fun onResume() {
        super.onResume()
        findViewById<FloatingActionButton>(R.id.btnBack).setOnClickListener {
            super.onBackPressed()
        }
        findViewById<TextInputEditText>(R.id.etDate).setOnClickListener(DispatchingClickListener(4, this))
        // The report: the found item's name and details with the picked bookings; the reply
        // closes the screen on success (handleManageResponse).
        findViewById<MaterialButton>(R.id.btnSave).setOnClickListener(ActivityClickListener(1, this))
    }

    fun loadBookingHistory(){
        // Only on the first load, when no range has been picked, does the range default to today
        // for both ends.
        if(startDate == "" && endDate== ""){
            val c = Calendar.getInstance()
            startDate =
                SimpleDateFormat(getString(R.string.ui_date_format), Locale.ENGLISH).format(
                    c.time
                )
            endDate =
                SimpleDateFormat(getString(R.string.ui_date_format), Locale.ENGLISH).format(
                    c.time
                )
            // The label joins two formats of the same day, date_month_format then
            // ui_day_month_format, with " - " between them.
            val dateSplit = StringBuilder().append(SimpleDateFormat(getString(R.string.date_month_format), Locale.getDefault()).format(c.time))
                .append(" - ")
                .append(SimpleDateFormat(getString(R.string.ui_day_month_format), Locale.getDefault()).format(c.time))
                .toString()
            findViewById<TextInputEditText>(R.id.etDate).setText(dateSplit)
        }
        // The request uses the English-formatted strings, not the localized label.
        viewModel.getBookingListForLostAndFound(BookingListForLostAndFoundRequest(startDate, endDate))
        viewModel.bookingListForLostAndFoundResponse.observe(this) { res ->
            if (res?.responseCode == 1) {
                if (res.bookingList != null) {
                    this.bookings.clear()
                    this.bookings.addAll(res.bookingList.toTypedArray())
                }
                findViewById<TextView>(R.id.noRecordsFound).isVisible = false
                findViewById<FrameLayout>(R.id.layoutLoader).isVisible = false
                this.mAdapter.notifyDataSetChanged()
            } else if (res?.responseCode == 1000 && !res.getError().isNullOrEmpty()) {
                showError(res.getError()!!, true)
            } else {
                // Any other reply, a null one included, empties the list and shows the no-records
                // text.
                this.bookings.clear()
                findViewById<TextView>(R.id.noRecordsFound).isVisible = true
                findViewById<FrameLayout>(R.id.layoutLoader).isVisible = false
                this.mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A null firstDate skips all updates, and the unchanged range is simply reloaded.
     */
    override fun C(
        firstDate: Calendar?,
        secondDate: Calendar?,
        whichCalendar: Int,
        whichTime: Int
    ) {
        if(firstDate != null){
            // Single-day pick: the hour is set from whichCalendar and the minute from whichTime,
            // and both startDate and endDate become that same day.
            if (secondDate == null) {
                firstDate.set(Calendar.HOUR_OF_DAY, whichCalendar)
                firstDate.set(Calendar.MINUTE , whichTime)
                var date = SimpleDateFormat(getString(R.string.ui_day_month_format), Locale.getDefault()).format(firstDate.time)
                startDate = SimpleDateFormat(getString(R.string.ui_date_format), Locale.ENGLISH).format(firstDate.time)
                endDate = SimpleDateFormat(getString(R.string.ui_date_format), Locale.ENGLISH).format(firstDate.time)
                findViewById<TextInputEditText>(R.id.etDate).setText(date)
            } else {
                // These locals shadow the fields and only build the label; the fields themselves
                // are set through this.
                val startDate: String =
                    SimpleDateFormat(
                        getString(R.string.date_month_format),
                        Locale.getDefault()
                    ).format(firstDate.time)
                val endDate: String =
                    SimpleDateFormat(
                        getString(R.string.ui_day_month_format),
                        Locale.getDefault()
                    ).format(secondDate.time)
                this.startDate = SimpleDateFormat(getString(R.string.ui_date_format), Locale.ENGLISH).format(firstDate.time)
                this.endDate = SimpleDateFormat(getString(R.string.ui_date_format), Locale.ENGLISH).format(secondDate.time)
                findViewById<TextInputEditText>(R.id.etDate).setText("$startDate - $endDate")
            }
        }
        // Runs after every callback; since the range is now non-empty, the today default in
        // loadBookingHistory is skipped.
        loadBookingHistory()
    }

    /**
     * For example, with selectedIds [5], toggling 5 gives [] and then toggling 7 gives [7]; only
     * the touched row is redrawn.
     */
    override fun onBookingToggled(position: Int, bookingId: Long) {
        if(selectedIds.contains(bookingId)){
            selectedIds.remove(bookingId)
        }else{
            selectedIds.add(bookingId)
        }
        mAdapter.notifyItemChanged(position)
    }

    fun onBookingsCleared() {

    }
}
