/*
 * Shows the driver's booking history for one month, in a tabbed pager and a vertical list. On
 * creation and after each date pick, it builds a BookingHistoryRequest with the month as "MM/yyyy"
 * and page 1, then asks the view model to fetch it. It observes the view model's
 * bookingHistoryResponse LiveData for the reply. A reply with code 1 and data fills the pager
 * adapter's three lists and posts the same three lists in a BookingHistoryEvent on the event bus;
 * any other code shows an error or a toast. Tapping a ride opens the details screen through
 * openRideDetails.
 */
package com.mm.mti.driver.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import events.BookingHistoryEvent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.bookingHistory.BookingHistoryRequest
import com.mm.mti.driver.model.BookingHistoryDataModel
import app.adapters.BookingHistoryAdapter
import app.adapters.BookingHistoryPagerAdapter
import app.driver.viewmodel.BookingHistoryViewModel
import factories.bookingHistoryViewModelFactory
import eventbus.EventBusHelper
import picker.DatePickerDialog2
import history.HistoryHost
import history.HistoryListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Both date-picker callback types are implemented here, and both end in onDateSelected, so the two
 * pickers behave the same way.
 */
class RideHistoryActivity : DriverBaseActivity(), HistoryHost, HistoryListener, DatePickerDialog2.OnDateSelectedListener, pg.DatePickerDialog2.OnDateSetListener {

    /**
     * Set in onCreate before any observer is registered, and the observers write the reply lists
     * into it; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BookingHistoryPagerAdapter

    var rideList = ArrayList<BookingHistoryDataModel>()


    /**
     * Built lazily by viewModels with the shared factory, and kept across configuration changes,
     * so a rotated screen reads the same LiveData.
     */
    private val historyViewModel: BookingHistoryViewModel by viewModels { bookingHistoryViewModelFactory(this) }
    /**
     * Holds the month text that is sent, for example "01" for Calendar month 0 followed by a slash
     * and the four-digit year.
     */
    private var bookingTime = ""
    /**
     * Reset to 1 whenever a new month is requested.
     */
    private var pageNo = 1

    companion object {
        const val DEFAULT_VALUE = 0

        /** The screen's back button. */
        @JvmStatic
        fun handleBackPress(activity: RideHistoryActivity) = activity.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ride_history)
        findViewById<FloatingActionButton>(R.id.btnBack).setOnClickListener {
            super.onBackPressed()
        }
        adapter = BookingHistoryPagerAdapter(this)
        findViewById<ViewPager2>(R.id.pagerHistory)!!.adapter = adapter
        // Links the tab strip to the pager and titles each tab with adapter.getPageTitle; attach
        // needs the pager's adapter to be set first, which happens just above.
        TabLayoutMediator(
            findViewById(R.id.tlHistory),
            findViewById(R.id.pagerHistory)
        ) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()

        // Today's date, read once, gives the first month to request and the picker's starting day.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val yearCurrent = calendar.get(Calendar.YEAR)
        // Calendar months count from 0, and this value goes unchanged to DatePickerDialog2.
        val monthCurrent = calendar.get(Calendar.MONTH)
        val dayCurrent = calendar.get(Calendar.DAY_OF_MONTH)

        // The button label is the three-letter English month name, a comma and the year, while the
        // request gets the numeric "MM/yyyy" form.
        val monthName = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(calendar.time)
        bookingTime = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(calendar.time)
        findViewById<AppCompatButton>(R.id.btn_date_value)!!.text = monthName

        pageNo = 1

        val bookingHistoryRequest = BookingHistoryRequest()
        bookingHistoryRequest.bookingTime = bookingTime
        bookingHistoryRequest.pageNo = pageNo


        historyViewModel.fetchBookingHistory(bookingHistoryRequest )
        // Code 1 with null data changes nothing. Code 1000 with an error goes to showError, and
        // every other failure toasts responseMessage.
        historyViewModel.bookingHistoryResponse.observe(this) { response ->
            if (response.responseCode == 1) {
                if(response.data != null){
                    val historyPagerAdapter = adapter
                    // The reply's normalBookingList, lattTarBookingList and
                    // deliveryOrderBookingList fill the pager's all, completed and cancelled
                    // lists, in that order.
                    historyPagerAdapter.allBookings = response.data!!.normalBookingList
                    historyPagerAdapter.completedBookings = response.data!!.lattTarBookingList
                    historyPagerAdapter.cancelledBookings = response.data!!.deliveryOrderBookingList

                    // The same three lists are posted as an event, so pages that listen on the bus
                    // can refresh from them.
                    EventBusHelper.getInstance()
                        .post(BookingHistoryEvent(response.data!!.normalBookingList, response.data!!.lattTarBookingList,response.data!!.deliveryOrderBookingList))
                }
            } else {
                if (response.responseCode == 1000 && response.error != null) {
                    showError(response.error)
                } else {
                    Toast.makeText(this, response.responseMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // From here on, bookingTime holds the full "dd/MM/yyyy" day; onDateSelected replaces it
        // with "MM/yyyy" before sending its own request.
        bookingTime = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)
        findViewById<AppCompatButton>(R.id.btn_date_value)!!.setOnClickListener {
            // yearCurrent, monthCurrent and dayCurrent were captured once in onCreate, so the
            // picker always opens on today rather than on the last month chosen.
            DatePickerDialog2(this, yearCurrent, monthCurrent, dayCurrent).show()
        }

        // A vertical, non-reversed list backed by rideList through BookingHistoryAdapter.
        val historyList: RecyclerView = findViewById(R.id.rv_ride_history)
        historyList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val rideHistoryAdapter = BookingHistoryAdapter( this , rideList)
        historyList.adapter = rideHistoryAdapter



        historyList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    val layoutManager = historyList.layoutManager as LinearLayoutManager
                    layoutManager.findLastVisibleItemPosition()
                    layoutManager.itemCount


                }
            }
        )
    }

    // The spinner picker's date (DateRangePickerClickListener) goes the same way.
    override fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) = onDateSelected(year, monthOfYear, dayOfMonth)

    /**
     * Repeats onCreate's request for the picked month, so the label, bookingTime and page number
     * all move together.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        // Kotlin's indexed set calls Calendar.set(year, month, day); month is 0-based as the
        // picker gives it, and the time of day stays at now.
        calendar[year, month] = day
        val monthName = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(calendar.time)
        bookingTime = SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(calendar.time)
        findViewById<AppCompatButton>(R.id.btn_date_value).text = monthName

        // A new month always starts again from the first page.
        pageNo = 1

        val bookingHistoryRequest = BookingHistoryRequest()
        bookingHistoryRequest.bookingTime = bookingTime
        bookingHistoryRequest.pageNo = pageNo
        // The reply arrives through bookingHistoryResponse, where onCreate's observer also handles
        // it.
        historyViewModel.fetchBookingHistory(bookingHistoryRequest)

        historyViewModel.bookingHistoryResponse.observe(this) { response ->
            if (response.responseCode == 1) {
                if (response.data != null) {
                    val historyPagerAdapter = adapter
                    historyPagerAdapter.allBookings = response.data!!.normalBookingList
                    historyPagerAdapter.completedBookings = response.data!!.lattTarBookingList
                    historyPagerAdapter.cancelledBookings = response.data!!.deliveryOrderBookingList

                    EventBusHelper.getInstance()
                        .post(BookingHistoryEvent(response.data!!.normalBookingList, response.data!!.lattTarBookingList, response.data!!.deliveryOrderBookingList))
                }
            } else {
                if (response.responseCode == 1000 && response.error != null) {
                    showError(response.error)
                } else {
                    Toast.makeText(this, response.responseMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Clearing a selection leaves the shown month and lists unchanged.
     */
    override fun onSelectionCleared(value: Long) {
    }

    /** A row of this screen's own list opens that ride's details. */
    override fun openRideDetails(bookingId: Long) {
        // The launcher stores bookingId under "BOOKING_ID", the key the details screen reads.
        startActivity(RideHistoryDetailsActivity.RideHistoryDetailsLauncher.createIntent(this, bookingId))
    }
}
