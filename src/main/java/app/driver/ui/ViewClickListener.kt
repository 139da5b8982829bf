/*
 * Handles clicks for ProfileFragment2 according to the fixed id given at construction. Id 0 sets
 * the shared ProfileActivity.licensePhotoIndex to 1 and opens the image picker; any other id hides
 * the soft keyboard using the window of the fragment's all_container layout.
 */
package app.driver.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.ProfileActivity

class ViewClickListener
    (private val owner: ProfileFragment2, private val clickId: Int) : View.OnClickListener {
    // Id 0 opens the image picker; any other id hides the soft keyboard.
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                owner.apply {
                    // The shared index is set first, so it already holds 1 when the picker opens.
                    ProfileActivity.licensePhotoIndex = 1

                    openImagePicker()
                }
            }
            else -> {
                owner.apply {
                    val appContext =  requireActivity().applicationContext
                    val mainLayout: ConstraintLayout = getRootView().findViewById<ConstraintLayout>(R.id.all_container)
                    // Only getting the service and hiding the keyboard are guarded; any exception
                    // there is printed and the click is otherwise ignored.
                    try {
                        val imm =
                            appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(mainLayout.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
