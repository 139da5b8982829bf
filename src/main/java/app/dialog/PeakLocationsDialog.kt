/*
 * Lists peak locations in a RecyclerView above Start and Cancel buttons. Its state lives in the
 * companion, shared by all instances. onAttach stores the host context and the host as
 * PeakLocationsListener, and the caller fills peakLocations before the dialog is shown.
 * onCreateView then reads both. The mDelegate and context getters expose the stored host to click
 * handlers and throw if they are read before any attach. Start is bound to BookingClickListener
 * with code 2 and the root view, and Cancel to ActivityClickListener with code 11.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.mm.mti.driver.R
import com.mm.mti.driver.data.vos.PeakLocationVO

import java.util.ArrayList

import app.adapters.PeakLocationAdapter
import app.booking.status.ActivityClickListener
import app.booking.status.BookingClickListener
import app.listener.PeakLocationsListener

class PeakLocationsDialog : DialogFragment() {
    companion object {
        /**
         * Reading this before the first onAttach throws UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context

        /**
         * Starts as an empty list, so if the caller sets nothing the header is hidden and no rows
         * appear.
         */
        var peakLocations: List<PeakLocationVO> = ArrayList()

        var listener: PeakLocationsListener? = null

        /** The host and its context, under the names the Start handler reads. */
        val mDelegate: PeakLocationsListener
            get() = listener!!
        val context: Context
            get() = mContext
    }

    /**
     * Each fragment instance gets its own adapter, fed once from the shared list in onCreateView.
     */
    private val adapter = PeakLocationAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558543, container, false)


        view.findViewById<MaterialButton>(R.id.btnStart).setOnClickListener(
            BookingClickListener(
                2,
                view,
                this
            )
        )

        view.findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener(
            ActivityClickListener(
                11,
                this
            )
        )

        val rvPeakLocations = view.findViewById<RecyclerView>(R.id.rvPeakLocations)
        rvPeakLocations.adapter = adapter
        // mContext is the host stored in onAttach, which always runs before this.
        rvPeakLocations.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rvPeakLocations.addItemDecoration(
            DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        )

        // Only the label is hidden; the empty list is still passed to the adapter below.
        if (peakLocations.isEmpty()) {
            view.findViewById<TextView>(R.id.tvPeakLocations).visibility = View.GONE
        }

        adapter.setData(peakLocations)

        if (dialog != null) {
            val window = dialog!!.window
            window!!.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context!!, android.R.color.transparent))
            )
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException when the host does not implement
        // PeakLocationsListener, and mContext is already assigned by then.
        listener = context as PeakLocationsListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
