/*
 * Shows a prompt to cancel one booking, with one button that confirms and one that closes it.
 * create writes the title, description, button text and booking id into shared companion fields
 * and returns a new fragment, and onCreateView later copies those fields into the inflated view.
 * onAttach stores the host, which must implement CancelBookingListener, in the companion. create
 * must run before the view is built, and a later create call changes what any dialog built after
 * it shows.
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

import com.google.android.material.button.MaterialButton
import com.mm.mti.driver.R

import app.listener.CancelBookingListener

open class CancelBookingDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host does not implement
        // CancelBookingListener, so attaching fails at once rather than on the first click.
        listener = context as CancelBookingListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558539, container, false)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_description).text = description

        view.findViewById<MaterialButton>(R.id.btnDone).text = buttonText
        // onAttach always runs before onCreateView, so the listener is set by the time this click
        // can fire; it receives the id stored by the last create call.
        view.findViewById<MaterialButton>(R.id.btnDone)
            .setOnClickListener({ listener!!.onCancelBooking(bookingId) })
        view.findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener({ this.dismiss() })

        // The window is styled only when a dialog exists; the transparent background lets the
        // layout draw its own shape.
        if (dialog != null) {
            val window = dialog!!.window
            window!!.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context!!, android.R.color.transparent))
            )
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return view
    }

    companion object Factory {

        @JvmField var listener: CancelBookingListener? = null
        @JvmField var bookingId = 0
        var title = ""
        var description = ""
        var buttonText = ""

        /**
         * A null id throws at the !!; create(42) sets bookingId to 42 and resets all three texts
         * to the fixed strings.
         */
        fun create(_bookingId: Int?): CancelBookingDialog {
            title = "Cancel Booking"
            description = "Are you sure want to cancel booking?"
            buttonText = "OK"
            bookingId = _bookingId!!
            return CancelBookingDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
