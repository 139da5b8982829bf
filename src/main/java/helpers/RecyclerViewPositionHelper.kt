/*
 * Reports the first and last adapter positions of a list that are visible or fully visible, by
 * asking its layout manager.
 */
package helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The visible positions of a list laid out by a LinearLayoutManager. */
class RecyclerViewPositionHelper(private val recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager?) {
    /**
     * The cast runs at construction, so a null manager or one that is not a LinearLayoutManager
     * makes the constructor throw instead of a later call.
     */
    private val layoutManager = layoutManager as LinearLayoutManager

    /**
     * Like the three methods below, this returns RecyclerView.NO_POSITION (-1) when no item
     * qualifies.
     */
    fun getFirstVisibleItemPosition(): Int = layoutManager.findFirstVisibleItemPosition()

    fun getFirstCompletelyVisibleItemPosition(): Int = layoutManager.findFirstCompletelyVisibleItemPosition()

    fun getLastCompletelyVisibleItemPosition(): Int = layoutManager.findLastCompletelyVisibleItemPosition()

    fun getLastVisibleItemPosition(): Int = layoutManager.findLastVisibleItemPosition()
}
