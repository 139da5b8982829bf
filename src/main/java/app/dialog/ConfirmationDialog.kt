/*
 * Shows a confirmation prompt whose title and description come from companion fields the caller
 * sets before showing it. onCreateView styles the dialog window, inflates the layout and hands
 * both button clicks to dispatching listeners, each given a code and this fragment. The reaction
 * to each button is defined in those listener classes. viewModelLazy supplies a RegisterViewModel
 * scoped to this fragment, and presenter is not assigned in this file.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.google.android.material.button.MaterialButton
import com.mm.mti.driver.R

import app.booking.DriverDao
import app.driver.viewmodel.RegisterViewModel
import app.injection.Injection
import app.ui.clicks.DispatchingClickListener as ActionClickListener
import app.listeners.DispatchingClickListener

class ConfirmationDialog : DialogFragment() {

    /**
     * The factory lambda runs on first access only; requireActivity throws IllegalStateException
     * if that happens before the fragment is attached.
     */
    @JvmField
    val viewModelLazy = viewModels<RegisterViewModel> {
        Injection.provideViewModelFactory(requireActivity().applicationContext)
    }

    @JvmField
    var presenter: DriverDao? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val currentDialog = dialog
        if (currentDialog != null) {
            // A dialog without a window throws at the !!.
            val window: Window = currentDialog.window!!
            window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent)))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val view = inflater.inflate(2131558542, container, false)

        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_description).text = description

        view.findViewById<MaterialButton>(R.id.btnOk).setOnClickListener(
            DispatchingClickListener(
                17,
                this
            )
        )

        // ActionClickListener is the alias for app.ui.clicks.DispatchingClickListener, a different
        // class from the one on the OK button even though both share a name.
        view.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener(
            ActionClickListener(
                15,
                this
            )
        )


        return view
    }

    companion object {

        /**
         * These fields are shared by every instance and never reset, so each new dialog shows the
         * last values written.
         */
        @JvmField
        var title = ""
        @JvmField
        var description = ""

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
