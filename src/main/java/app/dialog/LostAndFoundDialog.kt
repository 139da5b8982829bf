/*
 * Shows a name and phone number from the shared LostAndFoundModel, with call and OK buttons. The
 * isFoundItem flag chooses between the item owner's details and the finder's details. Both
 * companion fields must be set before the dialog builds its view. The window first wraps its
 * content and becomes full width once the dialog starts.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.mm.mti.driver.R
import com.mm.mti.driver.model.LostAndFoundModel

class LostAndFoundDialog : DialogFragment() {

    interface LostAndFoundListener {
        fun onItemSelected(item: LostAndFoundModel)
        fun onDismiss()
    }

    companion object {
        /**
         * lateinit and shared by all instances; onCreateView throws if it has not been assigned.
         */
        lateinit var mLostAndFoundModel: LostAndFoundModel
        @JvmField
        var listener: LostAndFoundListener? = null
        /**
         * false shows itemOwnerName and itemOwnerPhoneNo; true shows foundPersonName and
         * foundPersonPhone. It is read once each time the view is created.
         */
        var isFoundItem: Boolean = false
    }

    private var viewCache = mutableMapOf<Int, View>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_item_lost_and_found, container, false)

        dialog?.window?.apply {
            // Must come before the window content is set, which is why it is here and not in
            // onStart.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@LostAndFoundDialog.context!!, android.R.color.transparent)))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        if (!isFoundItem) {
            view.findViewById<TextView>(R.id.tvName).text = mLostAndFoundModel.itemOwnerName
            view.findViewById<TextView>(R.id.tvPhNo).text = mLostAndFoundModel.itemOwnerPhoneNo

        } else {
            view.findViewById<TextView>(R.id.tvName).text = mLostAndFoundModel.foundPersonName
            view.findViewById<TextView>(R.id.tvPhNo).text = mLostAndFoundModel.foundPersonPhone
        }


        view.findViewById<Button>(R.id.btnCall).setOnClickListener(LostAndFoundClickListener())
        view.findViewById<Button>(R.id.btnOk).setOnClickListener(ClearDataClickListener(0))


        return view
    }

    override fun onStart() {
        super.onStart()
        // super.onStart has already shown the dialog, so this MATCH_PARENT width overrides the
        // WRAP_CONTENT width set in onCreateView.
        dialog?.apply {
            window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@LostAndFoundDialog.context!!, android.R.color.transparent)))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
