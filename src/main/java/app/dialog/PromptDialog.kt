/*
 * Shows a confirmation dialog that back presses and outside touches cannot dismiss, using the same
 * layout id as DescriptionDialog but setting no text, so the layout's own text is shown. The host
 * must implement AdapterDelegate, which onAttach casts and stores per instance. OK is bound to
 * MultiClickListener with code 11 and cancel to DispatchingClickListener with code 19, both given
 * this fragment, so those classes decide what each button does.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.button.MaterialButton
import com.mm.mti.driver.R

import app.booking.status.MultiClickListener
import app.listener.AdapterDelegate
import app.listeners.DispatchingClickListener

class PromptDialog : DialogFragment() {
    @JvmField var listener: AdapterDelegate? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host does not implement AdapterDelegate.
        listener = context as AdapterDelegate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val currentDialog = dialog
        if (currentDialog != null) {
            // A dialog without a window throws at the !!.
            val window: Window = currentDialog.window!!
            window.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        sdk.chat.ui.R.color.transparent
                    )
                )
            )
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        val view = inflater.inflate(2131558544, container, false)

        view.findViewById<MaterialButton>(R.id.btnOk).setOnClickListener(
            MultiClickListener(11, this)
        )

        view.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener(
            DispatchingClickListener(19, this)
        )

        // With this off, only code such as the button listeners can close the dialog.
        isCancelable = false

        return view
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
