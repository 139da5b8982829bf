/*
 * Click handler for the profile form. Index 0 opens the image picker for the back licence slot,
 * and any other index hides the soft keyboard.
 */
package app.driver.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.ProfileActivity

class ProfileClickListener(private val fragment: ProfileFragment2, private val i: Int) : View.OnClickListener {


    override fun onClick(v: View?) {

        when(i){


            0->{

                // the picked image goes to the back license field
                ProfileActivity.licensePhotoIndex = 2
                // Set before the picker opens. 2 is also the back case of
                // ImageHelper.applyPickedImage.
                fragment.openImagePicker()


            }

            else->{
                val context = fragment.requireActivity().applicationContext
                val rootView = fragment.getRootView()
                val titleView: TextView = rootView.findViewById(R.id.tv_title)

                try {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The token comes from tv_title in the fragment's root view, and any failure
                    // here is only printed.
                    imm.hideSoftInputFromWindow(titleView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }



        }



    }


}
