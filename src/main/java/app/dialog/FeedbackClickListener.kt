/*
 * Handles clicks for the rating dialog. Action 0 hides the soft keyboard using the window token of
 * the dialog's card, and any other action clears the dialog's canDismiss flag and selects the
 * fourth rating face.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import com.mm.mti.driver.R

class FeedbackClickListener(
    private val dialog: RatingDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> handleFeedbackClick()
            else -> {
                dialog.canDismiss = false;
                // Index 3 highlights the satisfied face and sets selectedRating to 4.
                dialog.updateRatingIcons(3)
            }
        }
    }

    // Hides the soft keyboard when the dialog card is tapped
    private fun handleFeedbackClick() {
        val applicationContext = dialog.activity!!.applicationContext
        val card = dialog.findViewById(R.id.container_dialog) as CardView
        // Exceptions from the input method service are printed and ignored, so the tap has no
        // other effect.
        try {
            val imm = applicationContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(card.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
