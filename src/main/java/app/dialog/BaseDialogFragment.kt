/*
 * Inflates the dialog_wifi layout and, when shown as a dialog, makes the window background
 * transparent and sizes the window to full screen width, with its height wrapping the content.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.mm.mti.driver.R

open class BaseDialogFragment : DialogFragment() {

    private var viewCache = mutableMapOf<Int, View>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v: View = inflater.inflate(R.layout.dialog_wifi, container, false)

        // The dialog is null when the fragment is embedded as an ordinary fragment, so the window
        // styling only runs when it is shown as a dialog.
        if (dialog != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context!!, android.R.color.transparent)))
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
