/*
 * Handles clicks for a RatingDialogFragment, with kind choosing the action. Kind 0 hides the soft
 * keyboard using the window token of the owner's second container. Any other kind clears
 * canDismiss and calls updateRatingIcons(2).
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import com.mm.mti.driver.R

class DropOffClickListener(
    val owner: RatingDialogFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // activity!! throws if the owner is detached; errors from the keyboard service are
                // only printed, so the click never crashes.
                val activity = owner.activity!!
                val viewToHide: View = owner.requireView().findViewById<LinearLayout>(R.id.second_container_dialog)

                try {
                    val imm =
                        activity.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.hideSoftInputFromWindow(viewToHide.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            else -> {
                owner.canDismiss = false
                owner.updateRatingIcons(2)
            }
        }
    }
}
