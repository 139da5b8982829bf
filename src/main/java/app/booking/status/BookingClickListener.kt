/*
 * Handles clicks for several booking screens in one listener class, where the integer action picks
 * the branch and each branch casts target and payload to the types it needs. The branches show a
 * passenger dialog after storing the accepted booking, forward lost-and-found actions, start from
 * the peak-locations dialog, submit a passenger rating, hide the soft keyboard, or open the
 * payment screen. No state is shared between branches: everything comes from the constructor
 * arguments or from static fields of the fragments and dialogs. A target or payload of the wrong
 * type for the chosen action throws ClassCastException at the first cast.
 */
package app.booking.status

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.MapActivity
import com.mm.mti.driver.activity.PaymentActivity
import com.mm.mti.driver.data.model.payment.PaymentTypeVO
import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerRequest
import com.mm.mti.driver.model.BookingAcceptDataModel
import com.mm.mti.driver.model.LostAndFoundModel
import app.dialog.DescriptionDialog
import app.dialog.PeakLocationsDialog
import app.dialog.RatingDialogFragment
import app.callback.ResultDispatcher
import app.callback2.SwitchedCallback
import app.driver.ui.VehicleInfoFragment
import app.driver.viewmodel.RatingPassengerViewModel
import app.adapters.LostAndFoundAdapter
import viewholders.PaymentTypeViewHolder
import kotlin.jvm.internal.Ref

// The action value selects which click handler runs on target and payload
class BookingClickListener(val action: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * The function body is this when expression, so every branch ends in Unit to give each action
     * the same Unit result.
     */
    override fun onClick(view: View) = when (action) {
        0 -> {
            target as MapActivity
            payload as Ref.ObjectRef<*>

            target.deleteChatThread()
            // The payload is a Ref.ObjectRef holder whose element must be a
            // BookingAcceptDataModel; it is stored on the activity before the dialog opens.
            target.acceptedBooking = (payload.v as BookingAcceptDataModel)
            val passengerInfoDialog = DescriptionDialog()
            passengerInfoDialog.show(target.supportFragmentManager.beginTransaction(), "dialog")
            Unit
        }

        1 -> {
            val context = target as LostAndFoundModel
            val viewModel = payload as LostAndFoundAdapter

            // The found button wins: if both flags are set, only onFoundClicked runs, and if
            // neither is set the click does nothing.
            if (context.showDriverFoundButton) {
                viewModel.listener.onFoundClicked(context)
            } else if (context.showDriverReceivedButton) {
                viewModel.listener.onReceivedClicked(context)
            }
            Unit
        }


        2 -> {
            target as View
            payload as PeakLocationsDialog
            var driverModel = PeakLocationsDialog.context
            // btnStart inside the target view is disabled before the delegate is told, so that
            // button takes no further clicks.
            target.findViewById<MaterialButton>(R.id.btnStart).setEnabled(false);
            PeakLocationsDialog.mDelegate.onStartClicked();
            payload.dismiss()
            Unit
        }
        3 -> {
            target as RatingDialogFragment
            payload as View

            var responseData = RatingDialogFragment.bookingModel

            // A rating of 0 means none was picked; the toast is shown and no request is sent.
            if (target.selectedRating == 0) {
                Toast.makeText(target.activity!!.applicationContext, "Please choose your rating", Toast.LENGTH_SHORT).show()
            } else {
                // When canDismiss is true the comment is required, so input such as "   " trims to
                // "" and only sets an error on the field; when false, the request is sent even
                // with an empty comment.
                if (target.canDismiss) {

                    if (payload.findViewById<EditText>(R.id.edt).text.toString().trim() == "") {
                        payload.findViewById<EditText>(R.id.edt).error = "Please write your comment"
                    } else {

                        if (payload.findViewById<EditText>(R.id.edt).text.isNullOrBlank()) {
                            payload.findViewById<EditText>(R.id.edt).error = "Please write your comment"
                        } else {
                            if (payload.findViewById<EditText>(R.id.edt).text.isNullOrEmpty()) {
                                payload.findViewById<EditText>(R.id.edt).error = "Please write your comment"
                            } else {

                                target.feedbackText = payload.findViewById<EditText>(R.id.edt).text.toString().trim()

                                // The request takes its booking and passenger ids from the static
                                // RatingDialogFragment.bookingModel, and its rating and comment
                                // from the fragment.
                                var nettyResponse = RatingPassengerRequest()
                                nettyResponse.bookingId = RatingDialogFragment.bookingModel.bookingId
                                nettyResponse.passengerId = RatingDialogFragment.bookingModel.passengerId
                                nettyResponse.ratingToPassenger = target.selectedRating
                                nettyResponse.commentToPassenger = target.feedbackText

                                (target.viewModel.value as RatingPassengerViewModel).ratePassenger(nettyResponse)

                                (target.viewModel.value as RatingPassengerViewModel).ratingPassenger.observe(target, ResultDispatcher(21, target))
                            }

                        }
                    }

                } else {

                    // This path skips every comment check and observes the result with
                    // SwitchedCallback(16) rather than ResultDispatcher(21).
                    target.feedbackText = payload.findViewById<EditText>(R.id.edt).text.toString().trim()

                    var nettyResponse = RatingPassengerRequest()
                    nettyResponse.bookingId = RatingDialogFragment.bookingModel.bookingId
                    nettyResponse.passengerId = RatingDialogFragment.bookingModel.passengerId
                    nettyResponse.ratingToPassenger = target.selectedRating
                    nettyResponse.commentToPassenger = target.feedbackText

                    (target.viewModel.value as RatingPassengerViewModel).ratePassenger(nettyResponse)

                    (target.viewModel.value as RatingPassengerViewModel).ratingPassenger.observe(target, SwitchedCallback(16, target))
                }
            }
            Unit
        }

        4 -> {
            target as VehicleInfoFragment
            payload as View

            var vehicleDescription = VehicleInfoFragment.editVehicleLicense
            val context = target.activity!!.applicationContext
            val vehicleLicenseInput = payload.findViewById<LinearLayout>(R.id.container)
            // The keyboard is hidden through the container's window token, and any exception is
            // printed and swallowed so the click still returns normally.
            try {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(vehicleLicenseInput.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            Unit
        }
        else -> {
            // Every action outside 0 to 4, negative ones included, lands here and opens
            // PaymentActivity with the chosen payment type's id and name as extras.
            target as PaymentTypeViewHolder
            payload as PaymentTypeVO

            val context = target.itemView.context
            val paymentTypeId = payload.paymentTypeId
            val paymentTypeName = payload.paymentTypeName
            val intent = Intent(context, PaymentActivity::class.java)

            intent.putExtra("PAYMENT_ID", paymentTypeId)
            intent.putExtra("PAYMENT_NAME", paymentTypeName)

            context.startActivity(intent)

            Unit
        }
    }
}

/** The holder's value under the name the branch reads. */
private val <T> Ref.ObjectRef<T>.v: T
    get() = element
