/*
 * Handles a click for a VehicleInfoFragment2 according to type. Type 0 hides the soft keyboard
 * using the vehicle title's window token. Type 1 sets ProfileActivity.roomPhotoIndex to 1 and any
 * other value sets it to 3, each followed by configureCache.
 */
package app.driver.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.ProfileActivity

class VehicleTitleClickListener(
    private val fragment: VehicleInfoFragment2,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val context = fragment.activity!!.applicationContext;
                val vehicleTitle = fragment.mView.findViewById<TextView>(R.id.vehicle_title)
                try {
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Any exception from the input method service is printed and otherwise
                    // ignored.
                    inputMethodManager.hideSoftInputFromWindow(
                        vehicleTitle.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            1 -> {
                // The index is set before configureCache so that the call sees the new value.
                ProfileActivity.roomPhotoIndex = 1
                fragment.configureCache()
            }

            else -> {
                ProfileActivity.roomPhotoIndex = 3
                fragment.configureCache()
            }

        }
    }
}
