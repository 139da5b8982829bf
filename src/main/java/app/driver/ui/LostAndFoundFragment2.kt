/*
 * Shows a list of lost-and-found items in a RecyclerView and refreshes it whenever an EventBus
 * LostAndFoundResponse arrives. onAttach takes the host activity as the adapter's listener, and
 * onCreateView then builds the adapter from that listener and the last received items. Between
 * onStart and onStop the fragment is registered on the default EventBus. While registered, each
 * response event on the main thread replaces the adapter's list and toggles the empty-state text.
 */
package app.driver.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LostAndFoundAdapter
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.lostAndFound.LostAndFoundResponse
import com.mm.mti.driver.model.LostAndFoundModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LostAndFoundFragment2 : Fragment() {


    lateinit var mAdapter : LostAndFoundAdapter
    /**
     * Set in onAttach from the host context; a host that does not implement LostAndFoundListener
     * makes that cast throw ClassCastException.
     */
    private lateinit var mListener: LostAndFoundAdapter.LostAndFoundListener
    /**
     * Holds the last received list, so a re-created view starts its new adapter with those items
     * rather than an empty list.
     */
    var lostAndFoundItems = listOf<LostAndFoundModel>()



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessLostAndFound(event: LostAndFoundResponse)
    {
        // The whole list is replaced, not merged, on each event.
        lostAndFoundItems = event.getSelfCreatedList()

        mAdapter.items = lostAndFoundItems

        mAdapter.notifyDataSetChanged()


        // Events reach this method only between onStart and onStop, after the view exists. An
        // empty list shows tvEmpty and any other size hides it.
        requireView().findViewById<TextView>(R.id.tvEmpty).visibility=if(lostAndFoundItems.isEmpty()){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_lost_and_found, container, false)
        // Relies on mListener having been set, which holds because onAttach runs before
        // onCreateView in the fragment lifecycle.
        mAdapter = LostAndFoundAdapter(mListener,lostAndFoundItems)
        view.findViewById<RecyclerView>(R.id.rvLostAndFound).layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.rvLostAndFound).adapter = mAdapter

        return view
    }


    override fun onDestroyView() {

        super.onDestroyView()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = context as LostAndFoundAdapter.LostAndFoundListener
    }


    override fun onStart() {

        super.onStart()
        // EventBus throws if the same subscriber is registered twice, hence the isRegistered
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {

        super.onStop()
        // Once unregistered in onStop, later response events are not delivered to this fragment
        // until it starts again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
