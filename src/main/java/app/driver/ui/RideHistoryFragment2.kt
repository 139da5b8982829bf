/*
 * Shows the driver's ride history as a vertical list and opens a details screen for a chosen ride.
 * The fragment owns one list, created empty with it and handed to the adapter in onCreate. Each
 * BookingHistoryEvent replaces that list's contents with the event's rides and passes it back
 * through updateData. The adapter gets this fragment as its HistoryListener, whose openRideDetails
 * starts the details activity with the given id.
 */
package app.driver.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BookingHistoryAdapter
import app.history.BookingHistoryEvent
import app.history.HistoryHost
import app.history.HistoryListener
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.RideHistoryDetailsActivity
import com.mm.mti.driver.model.BookingHistoryDataModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RideHistoryFragment2 : ErrorAwareFragment(), HistoryListener {

    private var hostCallbacks: HistoryHost? = null
    private lateinit var historyListAdapter: BookingHistoryAdapter
    private val rides: MutableList<BookingHistoryDataModel> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HistoryHost; any other host makes this cast throw
        // ClassCastException.
        hostCallbacks = context as HistoryHost
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here so it exists before onViewCreated assigns it. The empty list
        // means the screen has no rows until an event arrives.
        historyListAdapter = BookingHistoryAdapter(this, rides)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.booking_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedView(com.mm.mti.driver.R.id.history_recycler) as RecyclerView).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        (findCachedView(com.mm.mti.driver.R.id.history_recycler) as RecyclerView).adapter = historyListAdapter
        (findCachedView(com.mm.mti.driver.R.id.history_recycler) as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Adding one turns the zero-based position into a count. With 10 rows the
                // condition below holds once row 9 is visible.
                val lastVisible = ((findCachedView(com.mm.mti.driver.R.id.history_recycler) as RecyclerView).layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
                if (lastVisible == ((findCachedView(com.mm.mti.driver.R.id.history_recycler) as RecyclerView).layoutManager as LinearLayoutManager).itemCount) {
                    (findCachedView(com.mm.mti.driver.R.id.history_recycler) as RecyclerView).childCount
                }
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BookingHistoryEvent) {
        // The fragment's own list is refilled in place because the adapter holds this instance.
        // The newest event replaces every row.
        rides.clear()
        rides.addAll(event.rides)
        historyListAdapter.updateData(rides, this)
    }

    override fun openRideDetails(bookingId: Long) {
        startActivity(
            RideHistoryDetailsActivity.RideHistoryDetailsLauncher.createIntent(
                requireContext(),
                bookingId
            )
        )
    }

    private val viewCache8 = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache8.clear()
    }

    /**
     * A cached view is returned when present. Otherwise the id is looked up in the current view
     * and only a non-null result is cached, so an early or missing lookup is tried again.
     */
    fun findCachedView(id: Int): View? {
        var cached = viewCache8[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id)
            if (cached != null) viewCache8[id] = cached
        }
        return cached
    }

}
