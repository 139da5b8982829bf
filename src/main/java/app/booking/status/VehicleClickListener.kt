/*
 * Handles clicks for booking, rating, call and vehicle-registration screens in one listener class,
 * where the integer action picks the branch. Several branches take a Ref.ObjectRef holder as
 * payload, and branch 4 also writes into it through the settable v property. Branch 4 is the
 * longest path: it shows a loading view, builds a vehicle registration request from the form
 * fields and from static image fields, loads the stored driver records to refresh AppState, then
 * submits the request and observes the response. A target or payload of the wrong type for the
 * chosen action throws ClassCastException.
 */
package app.booking.status

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.MapActivity
import com.mm.mti.driver.data.model.register.VehicleInfoRequest
import com.mm.mti.driver.model.BookingAcceptDataModel
import com.mm.mti.driver.model.LostAndFoundModel
import app.dialog.PromptDialog
import app.dialog.RatingDialogFragment
import app.dialog.CallDialogFragment
import app.driver.ui.VehicleInfoFragment
import app.driver.ui.VehicleInfoFragment2
import app.adapters.LostAndFoundActionsAdapter
import app.callback2.SwitchedCallback
import app.booking.DriverProfile as DriverEntity
import app.state.AppState
import kotlin.jvm.internal.Ref

// The action value selects which click handler runs on target and payload
class VehicleClickListener(val action: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * This constructor fixes the action at 3 and takes the payload first and the target second,
     * the reverse of the primary constructor's order.
     */
    constructor(payload: u_2<*>, target: CallDialogFragment) : this(3, target, payload)

    override fun onClick(view: View) = when (action) {
        0 -> {
            target as MapActivity
            payload as u_2<*>

            target.bookingId = (payload.v as BookingAcceptDataModel).bookingId
            val passengerInfoDialog = PromptDialog()
            passengerInfoDialog.show(target.supportFragmentManager.beginTransaction(), "dialog")
            Unit
        }

        1 -> {
            val context = target as LostAndFoundModel
            val viewModel = payload as LostAndFoundActionsAdapter

            if (context.showDriverFoundButton) {
                viewModel.listener.onFoundClicked(context)
            } else if (context.showDriverReceivedButton) {
                viewModel.listener.onReceivedClicked(context)
            }
            Unit
        }

        2 -> {
            target as RatingDialogFragment
            payload as ImageView
            val responseData = RatingDialogFragment.bookingModel
            // The tint is applied only while the fragment has a context; the dialog is dismissed
            // either way.
            target.context?.resources?.let {
                payload.setColorFilter(it.getColor(2131099734))
            }
            target.dismiss()

            Unit
        }
        3 -> {
            // The holder's element must be a non-null View holding btn_Cancel, or the !! or the
            // cast below throws.
            payload as u_2<*>
            target as CallDialogFragment

            (payload.v!! as View).findViewById<MaterialButton>(R.id.btn_Cancel).setBackgroundColor(Color.CYAN)

            target.dismiss()
        }

        4 -> {
            target as VehicleInfoFragment2
            payload as u_2<Any?>

            val vehicleLicenseInput = VehicleInfoFragment2.vehicleLicenseInput

            // The loading view is shown before the request is built and is not hidden in this
            // branch.
            target.getRootView().findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE;

            // The three text fields are trimmed, the images come from static fields of
            // VehicleInfoFragment2, and registrationStep is fixed at 2.
            val nettyResponse = VehicleInfoRequest()
            nettyResponse.vehicleNo = ((target.findCachedView(R.id.ed_license_no) as TextInputEditText).text.toString().trim())
            nettyResponse.vehicleNoPreFix = ((target.findCachedView(R.id.et_prefix) as TextInputEditText).text.toString().trim())
            nettyResponse.vehicleModel = ((target.findCachedView(R.id.ed_vehicle_model) as TextInputEditText).text.toString().trim())
            nettyResponse.vehicleTypeId = target.vehicleTypeId

            nettyResponse.licensePlate = VehicleInfoFragment2.licensePlateImage
            nettyResponse.wheelTaxBack = VehicleInfoFragment2.wheelTaxBackImage
            nettyResponse.wheelTax = VehicleInfoFragment2.wheelTaxImage
            nettyResponse.vehiclePictureFront = VehicleInfoFragment2.vehicleLicenseFrontImage
            nettyResponse.vehiclePictureBack = VehicleInfoFragment2.vehicleLicenseBackImage
            nettyResponse.registrationStep = 2

            target.driverDao = target.appDatabase!!.routeDao()
             // The holder's previous element is replaced by the list of every stored driver
             // record, and the checks below read it back from the holder.
             payload.v = target.driverDao!!.all

            // Copy the stored driver's id and session into the shared state when the first record is flagged
            if (!(payload.v as List<*>).isEmpty() && ((payload.v as List<*>)[0] as DriverEntity).enabled) {

                // Only index 0 is read, and an empty list skips this block so AppState keeps its
                // earlier ids.
                AppState.driverId = ((payload.v as List<*>)[0] as DriverEntity).driverId
                AppState.sessionId = ((payload.v as List<*>)[0] as DriverEntity).sessionId
            }

            target.viewModel.submitVehicleInfo(nettyResponse)
            // The observer is bound to the fragment's view lifecycle owner, not to the fragment
            // itself.
            target.viewModel.vehicleInfoResponse.observe(target.viewLifecycleOwner,
                SwitchedCallback(18, target))

            Unit
        }

        else -> {
            target as VehicleInfoFragment
            payload as View

            var vehicleDescription = VehicleInfoFragment.editVehicleLicense
            val context = target.activity!!.applicationContext
            val vehicleLicenseInput = payload.findViewById<TextView>(R.id.vehicle_title)
            // Same as the keyboard branch of the booking listener, but it uses the vehicle_title
            // view's window token.
            try {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(vehicleLicenseInput.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            Unit

        }
    }
}

/** The holders these clicks are given (Kotlin's Ref.ObjectRef), under the names the branches read. */
private typealias u_2<T> = Ref.ObjectRef<T>

/**
 * The setter is what lets branch 4 store the driver list into the holder passed as payload.
 */
private var <T> Ref.ObjectRef<T>.v: T
    get() = element
    set(value) {
        element = value
    }
