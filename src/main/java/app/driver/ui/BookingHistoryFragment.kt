/*
 * Shows the driver's booking history as a vertical list and opens a details screen for a chosen
 * booking. The list passed to the constructor goes to the adapter in onCreate. Each
 * BookingHistoryEvent refills that same instance and passes it back through updateData. The
 * adapter gets this fragment as its HistoryListener, whose openRideDetails starts the details
 * activity. View lookups go through a per-view cache that onDestroyView empties.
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

class BookingHistoryFragment(mLattarBookings: MutableList<BookingHistoryDataModel>) :
        ErrorAwareFragment(), HistoryListener {

    private var hostCallbacks: HistoryHost? = null
    private lateinit var historyListAdapter: BookingHistoryAdapter
    private var bookings: MutableList<BookingHistoryDataModel>? = mLattarBookings

    /** For the fragment manager, which re-creates the page after a rotation; the next history event fills it. */
    constructor() : this(ArrayList())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HistoryHost; any other host makes this cast throw
        // ClassCastException on attach.
        hostCallbacks = context as HistoryHost
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built before any view exists, so it is ready for onViewCreated and for
        // events. It wraps the same list object that onEvent later refills.
        historyListAdapter = BookingHistoryAdapter(this, bookings!!)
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
                // Adding one turns the zero-based position into a count. With 10 items the
                // condition below holds once the item at position 9 is visible.
                val lastVisible = ((findCachedView(com.mm.mti.driver.R.id.history_recycler) as RecyclerView).layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
                if (lastVisible == ((findCachedView(com.mm.mti.driver.R.id.history_recycler) as RecyclerView).layoutManager as LinearLayoutManager).itemCount) {
                    (findCachedView(com.mm.mti.driver.R.id.history_recycler) as RecyclerView).childCount
                }
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BookingHistoryEvent) {
        // The existing list is cleared and refilled, not replaced, because the adapter was built
        // with this same instance. Each event replaces every entry rather than merging.
        bookings!!.clear()
        bookings!!.addAll(event.bookings)
        historyListAdapter.updateData(bookings!!, this)
    }

    override fun openRideDetails(bookingId: Long) {
        startActivity(
            RideHistoryDetailsActivity.RideHistoryDetailsLauncher.createIntent(
                requireContext(),
                bookingId
            )
        )
    }

    private val viewCache7 = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache7.clear()
    }

    /**
     * A cached view is returned when present. Otherwise the id is looked up in the current view
     * and only a non-null result is cached, so an id that is missing, or asked for before the view
     * exists, is tried again next call.
     */
    fun findCachedView(id: Int): View? {
        var cached = viewCache7[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id)
            if (cached != null) viewCache7[id] = cached
        }
        return cached
    }
}
