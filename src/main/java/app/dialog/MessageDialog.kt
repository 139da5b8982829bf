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

import app.listener.DialogListener
import app.booking.status.MultiClickListener

open class MessageDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a DialogListener is tolerated: the failed cast is swallowed and
        // whatever listener the companion already held stays in place.
        try {
            listener = context as DialogListener
        } catch (e: Exception) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558540, container, false)
        if (mode == 1) {

        }
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_description).text = description
        view.findViewById<MaterialButton>(R.id.btnDone).text = buttonText
        // Done closes the dialog by its mode and hands the mode to the listener (kind 9).
        view.findViewById<MaterialButton>(R.id.btnDone)
            .setOnClickListener(MultiClickListener(9, this))

        if (dialog != null) {
            val window = dialog!!.window
            window!!.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            )
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return view
    }

    companion object Builder {
        @JvmField
        var listener: DialogListener? = null
        var title: String = ""
        var description: String = ""
        @JvmField
        var mode: Int = 0
        var buttonText: String = ""

        var instance: MessageDialog? = null

        /** The companion under the name the terms step's Next calls it by. */
        @JvmField
        val Factory: Builder = this

        fun create(
            _title: String?,
            _description: String?,
            _buttonText: String?,
            _mode: Int?,
        ): MessageDialog {

            // A new fragment is made on every call and kept in instance.
            instance = MessageDialog()

            // An empty string keeps the earlier value; null is not empty, so a null argument
            // becomes the text "null" through toString().
            if (_title != "") title = _title.toString()
            if (_description != "") description = _description.toString()
            if (_buttonText != "") buttonText = _buttonText.toString()
            // Every mode is taken as given (0: the button closes the screen); null throws at the !!.
            mode = _mode!!

            return instance!!
        }

        /** create, under the name the home screen calls. */
        fun newInstance(title: String?, description: String?, buttonText: String?, mode: Int?) =
            create(title, description, buttonText, mode)
    }

}
