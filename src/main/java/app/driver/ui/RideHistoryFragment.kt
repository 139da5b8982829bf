/*
 * Shows a driver's booking history in a RecyclerView and opens a details screen when an entry is
 * chosen. The list passed to the constructor is shared by bookings, allBookings and the adapter
 * created in onCreate. A BookingHistoryEvent received by the EventBus subscriber method refills
 * that list in place and hands it back to the adapter. The fragment also acts as the adapter's
 * HistoryListener, so a chosen ride's id comes back through openRideDetails.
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
import app.booking.status.BookingHistoryEvent
import app.listener.HistoryHost
import app.listener.HistoryListener
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.RideHistoryDetailsActivity
import com.mm.mti.driver.model.BookingHistoryDataModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RideHistoryFragment(mDeliveryBookings : MutableList<BookingHistoryDataModel>) : ErrorAwareFragment(),HistoryListener{

    /**
     * Set in onAttach; the host context must implement HistoryHost or the cast throws.
     */
    private var listener: HistoryHost?=null
    /**
     * bookings and allBookings start as the same list object, so clearing or refilling bookings
     * changes allBookings as well.
     */
    var bookings  = mDeliveryBookings
    val allBookings  = mDeliveryBookings

    /** For the fragment manager, which re-creates the page after a rotation; the next history event fills it. */
    constructor() : this(ArrayList())

    /**
     * Created in onCreate rather than with the view, so the same adapter is reattached to each new
     * RecyclerView in onViewCreated.
     */
    lateinit var historyListAdapter: BookingHistoryAdapter

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BookingHistoryEvent)
    {
        // Refilling in place keeps the list object the adapter already holds. The fragment passes
        // itself again as the click listener.
        bookings.clear()
        bookings.addAll(event.deliveryBookings)
        historyListAdapter.updateData(bookings,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs bookings, which the constructor has already set. A fragment re-created by the
        // fragment manager starts here with an empty list.
        historyListAdapter =  BookingHistoryAdapter(this, bookings)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? { // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_ride_history, container, false)

    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The scroll listener below casts this manager back to LinearLayoutManager, so replacing
        // it with another manager type would make that cast fail.
        view.findViewById<RecyclerView>(R.id.history_recycler).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.history_recycler).adapter = historyListAdapter



        view.findViewById<RecyclerView>(R.id.history_recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = requireView().findViewById<RecyclerView>(R.id.history_recycler).layoutManager as LinearLayoutManager
                // Converts the last visible index to a count. For example, with 20 items and index
                // 19 visible, the result is 20 and equals itemCount, which marks the end of the
                // list. When no item is visible the index is -1, giving 0.
                val itemCount: Int = layoutManager.findLastVisibleItemPosition() + 1


                val itemCount1 = (requireView().findViewById<RecyclerView>(R.id.history_recycler).layoutManager as LinearLayoutManager).itemCount


                // Scrolled to the end of the list
                if (itemCount == itemCount1) {

                    val itemCount1: Int = requireView().findViewById<RecyclerView>(R.id.history_recycler).childCount

                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting here fails at attach time if the host does not implement HistoryHost.
        listener = context as HistoryHost
    }

    /**
     * The Long id arrives from the adapter and is passed to
     * RideHistoryDetailsLauncher.createIntent to start the details activity.
     */
    override fun openRideDetails(modelHistoryDetailsListModel: Long) {
       val context =   requireContext()
        startActivity(
            RideHistoryDetailsActivity.RideHistoryDetailsLauncher.createIntent(
                context,
                modelHistoryDetailsListModel
            )
        )
    }


}
