/*
 * One click listener does three jobs, chosen by `flag`, and `flag` also decides what `context` and
 * `arg` are cast to. With 0 it hides the soft keyboard for a `RegisterFragment` view. With 1 it
 * starts a register preload on a `VehicleInfoFragment` and opens its dialog when the response
 * arrives. Any other value shows the chat profile options for a `User` on a `ProfileFragment` and
 * may start `ReportBlockActivity`. Passing a `context` or `arg` that does not match the flag
 * throws a ClassCastException on click, not on construction.
 */
package app.driver.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.register.EmptyRequest
import sdk.chat.core.dao.User
import sdk.chat.core.session.ChatSDK
import sdk.chat.core.utils.ProfileOption
import sdk.chat.ui.fragments.ProfileFragment
import sdk.chat.ui.activities.ReportBlockActivity
import sdk.chat.ui.activities.ReportBlockActivity.ArgumentsKeys
import sdk.chat.ui.activities.ReportBlockActivity.ArgumentsValues

/**
 * The caller must pair `flag` with the matching fragment type and argument, because no type is
 * checked until `onClick` runs.
 */
class MenuClickListener(val context: Fragment, val arg: Any, val flag: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {

        when (flag) {
            0 -> {
                // These locals shadow the constructor properties, so below this point `context`
                // and `arg` are the cast values.
                val context =
                    context as RegisterFragment; val arg: ConstraintLayout = (arg as View).findViewById(R.id.container)
                val applicationContext = context.activity!!.applicationContext
                // A failure to reach the input method service is only printed, so the click never
                // crashes here.
                try {
                    val inputManager =
                        applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(arg.windowToken, 2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val context =
                    context as VehicleInfoFragment; val arg = arg as View

                context.vehicleViewModel.preloadRegister(EmptyRequest())
                // The loading view is shown before the response arrives; hiding it again is up to
                // `openDialog` or other code.
                arg.findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE
                // The observer is tied to the view lifecycle owner, so it stops delivering once
                // the fragment's view is destroyed.
                context.vehicleViewModel.registerPreloadResponse.observe(context.viewLifecycleOwner, androidx.lifecycle.Observer{
                    context.openDialog(it,arg)
                })
            }
            else -> {
                val user = arg as User; val context = context as ProfileFragment

                var optionNames: Array<String>? = null
                val alertDialog = AlertDialog.Builder(context.activity)
                alertDialog.setTitle(sdk.chat.ui.R.string.options)
                val options: ArrayList<String> = ArrayList()
                // The dialog item at position N maps back to `getProfileOptions(user)[N]` in the
                // handler below, so both calls must return options in the same order.
                for (option in ChatSDK.ui().getProfileOptions(user)) {
                    options.add(option.name)
                }
                optionNames = options.toTypedArray()
                alertDialog.setItems(optionNames) { arg0, index ->

                    val option = ChatSDK.ui().getProfileOptions(user)[index].name

                    var bundle: Bundle? = null

                    // Only block, unblock and report build a bundle; any other option leaves
                    // `bundle` null and the tap does nothing.
                    if (option == ProfileOption.blockChat.name) {
                        bundle = Bundle()
                        bundle.putInt(ArgumentsKeys.BlockType, ArgumentsValues.Block)
                        user.metaId?.let { bundle.putString(ArgumentsKeys.UserMetaId, it) }
                    } else if (option == ProfileOption.unblockChat.name) {
                        bundle = Bundle()
                        // If `metaId` is null this stores the text "null"; when it is non-null,
                        // the `let` below overwrites it with the real value.
                        bundle.putString(ArgumentsKeys.UserMetaId, user.metaId.toString())
                        bundle.putInt(ArgumentsKeys.BlockType, ArgumentsValues.UnBlock)
                        user.metaId?.let { bundle.putString(ArgumentsKeys.UserMetaId, it) }
                    } else if (option == ProfileOption.report.name) {
                        bundle = Bundle()
                        bundle.putInt(ArgumentsKeys.ReportId, ArgumentsValues.USER)
                        user.metaId?.let { bundle.putString(ArgumentsKeys.UserMetaId, it) }
                    }

                    if (bundle != null) {
                        context.startActivity(context.activity, ReportBlockActivity::class.java, bundle)

                    }
                }
                alertDialog.show()

            }

        }

    }
}
