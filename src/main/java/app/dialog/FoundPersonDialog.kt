/*
 * Shows a person's name, phone number and circular profile photo with a single OK button. The
 * values come from companion fields that must be set before the dialog is created. Back presses
 * and outside taps cannot close the dialog, and each resume makes the window transparent and full
 * width.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.booking.status.MultiClickListener
import com.bumptech.glide.Glide
import com.mm.mti.driver.R

class FoundPersonDialog : DialogFragment() {

    companion object {
        /**
         * Shared by all instances and read only when the view is built, so later changes do not
         * reach a dialog that is already open.
         */
        @JvmField var personName: String = ""
        var profileImageUrl: String = ""
        var phoneNumber: String = ""
    }

    private var viewCache = mutableMapOf<Int, View>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_found_person, container, false)
        view.findViewById<TextView>(R.id.tvName).text = personName
        view.findViewById<TextView>(R.id.tvPhoneNo).text = phoneNumber
        // The same placeholder image shows while the photo loads and again if the load fails.
        Glide.with(view)
            .load(profileImageUrl)
            .circleCrop()
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.placeholder_image)
            .into(view.findViewById<ImageView>(R.id.tvProfile))
        view.findViewById<MaterialButton>(R.id.btnOk).setOnClickListener(MultiClickListener(12, this))
        isCancelable = false
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the transparent background and full width are applied again
        // after the dialog comes back from the background.
        dialog?.let { dialog ->
            dialog.window!!.apply {
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), sdk.chat.ui.R.color.transparent)))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
