/*
 * Handles a click for a VehicleInfoFragment2 in one of three ways chosen by type. Type 0 hides the
 * soft keyboard. Type 1 sets ProfileActivity.roomPhotoIndex to 2 and any other value sets it to 4,
 * each then calling configureCache.
 */
package app.driver.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.ProfileActivity

class EditFieldClickListener(
    private val fragment: VehicleInfoFragment2,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val context = fragment.activity!!.applicationContext
                val container = fragment.mView.findViewById<LinearLayout>(R.id.container)
                try {
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden through the container's window token. A failure in
                    // the service call is printed and otherwise ignored.
                    inputMethodManager.hideSoftInputFromWindow(container.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // The index is written before configureCache runs, so that call sees the new
                // value.
                ProfileActivity.roomPhotoIndex = 2
                fragment.configureCache()
            }
            else -> {
                ProfileActivity.roomPhotoIndex = 4
                fragment.configureCache()
            }
        }
    }
}
