/*
 * Shows a two-button dialog whose description comes from a fixed string resource, and which back
 * presses and outside touches cannot dismiss. The host must implement AdapterDelegate: onAttach
 * casts the context and keeps it in an instance field. OK is bound to MultiClickListener with code
 * 10 and cancel to DispatchingClickListener with code 18, both given this fragment, so what each
 * button does is decided in those classes. It inflates the same layout id as PromptDialog.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.button.MaterialButton
import com.mm.mti.driver.R

import app.booking.status.MultiClickListener
import app.listener.AdapterDelegate
import app.listeners.DispatchingClickListener

class DescriptionDialog : DialogFragment() {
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
        // The title view is left with whatever the layout defines; only the description is
        // replaced.
        view.findViewById<TextView>(R.id.tv_description).text = getString(2131952517)

       view.findViewById<MaterialButton>(R.id.btnOk).setOnClickListener(
           MultiClickListener(10, this)
       )

        view.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener(
            DispatchingClickListener(18, this)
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
