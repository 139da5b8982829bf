/*
 * Shows the title and description held in the companion object with a Done button, and takes its
 * MessageDialogListener from the hosting context when the fragment attaches. The text fields are
 * static, so the latest values set anywhere appear in the next dialog built. The window is made
 * transparent and full width in onCreateView.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.listeners.MessageDialogListener
import app.ui.clicks.DispatchingClickListener
import com.mm.mti.driver.R

open class MessageDialog2 : DialogFragment() {
    companion object {
        @JvmField var title: String = ""
        @JvmField var description: String = ""
    }

    @JvmField var listener: MessageDialogListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement MessageDialogListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        listener = context as MessageDialogListener
    }

    private var viewCache = mutableMapOf<Int, View>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_message, container, false)

        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_description).text = description

        view.findViewById<MaterialButton>(R.id.btnDone).setOnClickListener(DispatchingClickListener(17,this))
        // dialog is null when the fragment is not shown as a dialog, and the window styling is
        // skipped in that case.
        if (dialog != null){
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent)))
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
