/*
 * Handles clicks for several screens with one View.OnClickListener, choosing the action by the id
 * fixed at construction. Each branch casts param and param1 to the types it needs, so a mismatched
 * pair fails with ClassCastException on click. The branches cover a snackbar action, opening a
 * cancel-booking dialog, lost-and-found details, placing a phone call, submitting terms answers,
 * hiding the keyboard, user-list selection, avatar clicks and a storage-permission request. Every
 * id other than 0 to 7 falls through to the last branch.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.adapters.LostAndFoundActionsAdapter
import app.callback2.MultiTask
import app.chat.support.TaggedObserver
import app.dialog.CallDialogFragment
import app.dialog.CancelBookingDialog
import app.driver.ui.CommitmentFragment
import app.driver.ui.RegisterFragment
import app.state.AppState
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.c
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.MapActivity
import com.mm.mti.driver.data.model.register.TNCRequest
import com.mm.mti.driver.data.model.register.tncAnswerList
import com.mm.mti.driver.model.LostAndFoundModel
import kotlin.jvm.internal.Ref
import sdk.chat.core.interfaces.UserListItem
import sdk.chat.core.utils.PermissionRequestHandler
import sdk.chat.ui.adapters.UsersListAdapter
import sdk.chat.ui.chat.model.MessageHolder
import sdk.chat.ui.module.UIModule
import sdk.chat.ui.view_holders.base.BaseIncomingTextMessageViewHolder

/**
 * Click listener shared by several screens; [id] selects the action and
 * [param] / [param1] carry the objects that action works on.
 */
class MultiClickListener(val id : Int, val param : Any? , val param1 : Any? ) : View.OnClickListener{
    override fun onClick(v: View?) {

       if(id == 0){
           val snackbar = param as Snackbar
           val customListener = param1 as View.OnClickListener
           // The wrapped listener runs before the snackbar call below.
           customListener.onClick(v)
           // dismiss the snackbar after its action was clicked
           snackbar.c(1)
       }else if(id == 1){
           // The Ref.ObjectRef lets this listener replace the dialog instance that the caller also
           // holds. A new dialog is created and shown only when the current one is not added, so
           // repeated clicks do not stack dialogs.
           val cancelBookingDialog = param as Ref.ObjectRef<CancelBookingDialog>
           val mapActivity = param1 as MapActivity

           if (!cancelBookingDialog.element.isAdded) {
               cancelBookingDialog.element = CancelBookingDialog.Factory.create(mapActivity.bookingId)
               val fragmentManager = mapActivity.supportFragmentManager
               val transaction = fragmentManager.beginTransaction()
               cancelBookingDialog.element.apply {
                   isCancelable = true
                   show(transaction, "dialog")
               }
           }

       }else if(id == 2){
           param as LostAndFoundActionsAdapter
           param1 as LostAndFoundModel
           // Forwards the clicked model to the adapter's listener.
           param.listener.onViewDetails(param1  as LostAndFoundModel)
       }else if(id == 3){
           param as Ref.ObjectRef<View?>
           param1 as CallDialogFragment
           // Throws NullPointerException if the view reference has not been set before the click.
           val viewT = param.element!!
           viewT.findViewById<MaterialButton>(R.id.btn_call_now).setBackgroundColor(Color.CYAN)
           // Starts a call to the fragment's phone number and then dismisses the dialog.
           param1.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + param1.phoneNo)))
           param1.dismiss()
       }else if(id == 4){
           param as View
           param1 as CommitmentFragment
           // Shows the loading view before the answers are collected and submitted.
           param.findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE

           val tncRequest = TNCRequest()
           val tncArray : ArrayList<tncAnswerList> = ArrayList()
           // Each cached entry becomes one answer, with the key as question id and the value as
           // answer id, both converted with toInt().
           for ((key,value) in CommitmentFragment.resourceIdCache)
           {
               val tnc = tncAnswerList()
               tnc.questionId = key.toInt()
               tnc.answerId = value.toInt()
               tncArray.add(tnc)
           }
           tncRequest.tncAnswerList = tncArray
           tncRequest.registrationStep = 3

           param1.driverTncDao = param1.driverDatabase!!.routeDao()
           val driverDetails =  param1.driverTncDao!!.getAll()
           // The driver and session ids are copied from the first stored row into AppState before
           // the submit. This happens only when that row has a non-empty driverId.
           if(driverDetails.isNotEmpty()){
               if(driverDetails[0].driverId != null && driverDetails[0].driverId != "")
               {
                   AppState.driverId = driverDetails[0].driverId
                   AppState.sessionId = driverDetails[0].sessionId
               }
           }
           
           param1.viewModel.submitTnc(tncRequest)
           // The response observer is tied to the fragment's view lifecycle.
           param1.viewModel.tncResponse.observe(param1.viewLifecycleOwner, TaggedObserver(12,param1))

       }else if(id == 5){
           param as RegisterFragment
           param1 as View
           // Throws NullPointerException if the fragment is not attached to an activity.
           val activity: Context = param.activity!!
           val applicationContext =  activity.getApplicationContext()
           val view2 = param1.findViewById<View>(R.id.view12)
           try{
               val imm: InputMethodManager =
                   applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager  // hide the soft keyboard
               imm.hideSoftInputFromWindow(view2.getWindowToken(), 2)
           }catch (e : Exception){
               // A failure to hide the keyboard is only printed, and the click otherwise does
               // nothing.
               e.printStackTrace()
           }
       }else if(id == 6){
           param as UsersListAdapter
           param1 as UserListItem
           // Clicks are relayed only in single-select mode. With multi-select on, this listener
           // ignores them.
           if (!param.multiSelectEnabled)
           {
               param.onClickRelay.accept(param1)
           }
       }else if(id == 7){
            param as BaseIncomingTextMessageViewHolder.Payload?
            param1 as MessageHolder
            // The avatar click is forwarded only when the payload and its listener exist and the
            // UI config enables profile opening on icon clicks.
            if (param != null && param.avatarClickListener != null
                && UIModule.config().startProfileActivityOnChatViewIconClick) {
                param.avatarClickListener.onAvatarClick(param1.message.sender)
            }
       }else{
           param as Activity
           param1 as Bitmap
           // Requests write-storage permission for the activity and hands the result to a
           // MultiTask that holds the bitmap and activity, with a TaggedObserver as the second
           // subscriber.
           PermissionRequestHandler.requestWriteExternalStorage(param)
               .subscribe(MultiTask(2 , param1, param),TaggedObserver(13,param))
       }

    }
}
