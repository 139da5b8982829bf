/*
 * Shows lost-and-found entries in a RecyclerView that refreshes whenever a LostAndFoundResponse
 * event arrives through EventBus. The host context supplies the action listener in onAttach, and
 * onCreateView passes it to the adapter together with the current items. The fragment stays
 * subscribed only between onStart and onStop, so responses posted while it is stopped are not
 * delivered here. The empty-state label is found through a per-view cache, which is cleared when
 * the view is destroyed.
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
import com.mm.mti.driver.model.LostAndFoundModel
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.lostAndFound.LostAndFoundResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.adapters.LostAndFoundActionsAdapter
import app.adapters.LostAndFoundActionsAdapter.LostAndFoundActionListener

class LostAndFoundFragment : Fragment() {
    lateinit var mAdapter: LostAndFoundActionsAdapter
    lateinit var mListener: LostAndFoundActionListener
    val viewCache = mutableMapOf<Int, View>()
    var items: List<LostAndFoundModel> = arrayListOf()

    /**
     * Runs on the main thread because it changes the adapter and views; the whole list is
     * replaced, and an empty otherList shows tvEmpty while any entry hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessLostAndFound(event: LostAndFoundResponse) {
        items = event.otherList
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
        if (items.isEmpty()) {
            (findCachedView(R.id.tvEmpty) as TextView).visibility = View.VISIBLE

        } else {
            (findCachedView(R.id.tvEmpty) as TextView).visibility = View.GONE

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement LostAndFoundActionListener, or this cast throws
        // ClassCastException.
        mListener = context as LostAndFoundActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_lost_and_found, container, false)

        // onAttach runs before onCreateView, so mListener is already set when the adapter is built
        // here.
        mAdapter = LostAndFoundActionsAdapter(mListener, items)
        view.findViewById<RecyclerView>(R.id.rvLostAndFound).layoutManager =
            LinearLayoutManager(context!!)
        view.findViewById<RecyclerView>(R.id.rvLostAndFound).adapter = mAdapter

        return view
    }

    /**
     * Caches each found view by id; when there is no view or the id is not found, it returns null
     * without caching, so a later call tries the lookup again.
     */
    fun findCachedView(id: Int): View? =
        viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so clearing them lets the next lookups
        // find the views of a new one.
        viewCache.clear()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, so both lifecycle methods
        // check isRegistered before changing the subscription.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
