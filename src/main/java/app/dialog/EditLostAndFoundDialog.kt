/*
 * Shows the owner name and phone number of the LostAndFoundModel held in the companion object in
 * two editable fields, with an OK button. The model must be assigned before the dialog builds its
 * view. The window is first sized to wrap its content and is then widened to full width once the
 * dialog starts.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.booking.status.ActivityClickListener
import com.mm.mti.driver.R
import com.mm.mti.driver.model.LostAndFoundModel

class EditLostAndFoundDialog : DialogFragment() {

    interface OnSaveListener {
        fun onSave(item: LostAndFoundModel)
    }

    companion object {
        /**
         * Shared by every instance; reading it before it is assigned throws
         * UninitializedPropertyAccessException in onCreateView.
         */
        lateinit var lostAndFoundModel: LostAndFoundModel
        @JvmField
        var listener: OnSaveListener? = null
    }

    private var viewCache = mutableMapOf<Int, View>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_edit_lost_and_found, container, false)

        dialog?.window?.apply {
            // Window.requestFeature only takes effect before the window's content is set, so the
            // title bar is removed here rather than in onStart.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@EditLostAndFoundDialog.context!!, android.R.color.transparent)))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        view.findViewById<TextInputEditText>(R.id.etName).setText(lostAndFoundModel.itemOwnerName)
        view.findViewById<TextInputEditText>(R.id.etPhone).setText(lostAndFoundModel.itemOwnerPhoneNo)

        view.findViewById<MaterialButton>(R.id.btnOk).setOnClickListener(ActivityClickListener(13, view))

        return view
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so this full-width layout, set afterwards, replaces the
        // WRAP_CONTENT width chosen in onCreateView.
        dialog?.apply {
            window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@EditLostAndFoundDialog.context!!, android.R.color.transparent)))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
