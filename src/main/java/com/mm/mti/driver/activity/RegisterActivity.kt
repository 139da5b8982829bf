/*
 * Hosts the driver registration steps in one container and sends each picked or captured image to
 * the step that asked for it. A static step number, set by IntentFactory.createIntent before the
 * activity starts, decides in onCreate which fragment is added to R.id.framelayout. Otherwise it
 * sends the user to MainActivity and finishes. Two more companion values, the licence side and the
 * vehicle slot, decide which image slot and file name each result in onActivityResult fills. The
 * host callbacks add the licence or vehicle step again, passing driver information to it through
 * the fragments' static previousData.
 */
package com.mm.mti.driver.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation
import com.mm.mti.driver.model.BookingDropOffDataModel
import com.mm.mti.driver.model.EndJobModel
import app.state.AppState
import app.driver.ui.RegisterFragment
import app.driver.ui.RegisterFragment2
import app.driver.ui.VehicleInfoFragment
import listener.DialogListener
import listener.RegisterHost
import java.io.File
import java.io.IOException

/**
 * Implements RegisterHost and DialogListener so its fragments can call back into it. All routing
 * state is in the companion, so it is shared process-wide rather than kept per activity instance.
 */
class RegisterActivity : DriverBaseActivity(), RegisterHost, DialogListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        // Camera and storage permissions are requested separately, with request codes 200 and 201.
        // The requests run asynchronously, so the code below runs at once, whether or not they are
        // granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 200)
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 201)
        }

        // fromPage reads documentType. 0 opens the licence step, 1 the vehicle step and 2
        // RegisterFragment2. Any other value leaves registration for MainActivity.
        when (fromPage) {
            0 -> {
                val tran = supportFragmentManager.beginTransaction()
                // previousData is handed to the fragment only when driverId is not 0, so an id of
                // 0 means there is nothing to carry over.
                val previousData = DriverInformation()
                if (previousData.driverId != 0) {
                    RegisterFragment.previousData = previousData
                }
                tran.add(R.id.framelayout, RegisterFragment())
                tran.commit()
                return
            }
            1 -> {
                val tran = supportFragmentManager.beginTransaction()
                val previousData = DriverInformation()
                if (previousData.driverId != 0) {
                    VehicleInfoFragment.previousData = previousData
                }
                tran.add(R.id.framelayout, VehicleInfoFragment())
                tran.commit()
                return
            }
            2 -> {
                val tran = supportFragmentManager.beginTransaction()
                // Set before the fragment is added, so the flag is already true when
                // RegisterFragment2 starts.
                AppState.openedFromRegister = true
                tran.add(R.id.framelayout, RegisterFragment2())
                tran.commit()
                return
            }
            else -> {
                val intent = Intent(applicationContext, MainActivity::class.java)
                // Clears MainActivity's static drop-off dialog flag and resets its pending
                // drop-off and end-job data before launching it.
                MainActivity.showDropOffDialog = false
                MainActivity.pendingDropOffData = BookingDropOffDataModel()
                MainActivity.pendingEndJob = EndJobModel()
                intent.flags = 268468224
                startActivity(intent)
                // Finishing removes this screen, so Back from MainActivity does not return here.
                finish()
            }
        }
    }

    override fun onPageSelected(position: Int?) {

    }

    /**
     * Request codes 1 and 2 feed the licence/profile step; 3 and 4 feed the vehicle step. The odd
     * codes read a picked content URI, the even ones the camera's "data" bitmap. The resultCode
     * block at the end runs for every result as well. For example, requestCode 2 with RESULT_OK
     * runs the camera branch and then also reads extra.file_path below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) { // From file manager
            if (data != null) {
                val contentURI = data.data
                try {
                    val file = File(contentURI!!.path)
                    val fileSize = file.length()

                    // The bitmap is decoded through the content resolver. An IOException is caught
                    // and printed, and then no slot is filled.
                    val selectedImage = MediaStore.Images.Media.getBitmap(contentResolver, contentURI)
                    // dialog_type 1 fills the front licence and 2 the back licence. Any other
                    // value fills the profile photo, passed on with slot number 3.
                    if (dialog_type == 1) {
                        RegisterFragment.ImageHelper.setImageResult(1, "FrontLicense.png", selectedImage, contentURI)
                    } else if (dialog_type == 2) {
                        RegisterFragment.ImageHelper.setImageResult(2, "BackLicense.png", selectedImage, contentURI)
                    } else {
                        RegisterFragment.ImageHelper.setImageResult(3, "Profile.png", selectedImage, contentURI)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == 2 && data != null && data.hasExtra("data")) { // From camera
            // The camera returns its bitmap in the "data" extra, usually with no URI.
            val bitmap = data.extras!!["data"] as Bitmap
            // The URI may be null here and is passed on as it is.
            val uri = data.data
            if (dialog_type == 1) {
                RegisterFragment.ImageHelper.setImageResult(1, "FrontLicense.png", bitmap, uri)
            } else if (dialog_type == 2) {
                RegisterFragment.ImageHelper.setImageResult(2, "BackLicense.png", bitmap, uri)
            } else {
                RegisterFragment.ImageHelper.setImageResult(3, "Profile.png", bitmap, uri)
            }
        }

        if (requestCode == 3) { // From file manager
            if (data != null) {
                val contentURI = data.data
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, contentURI)
                    // dialog_type2 values 1 to 5 map to FrontRoom, BackRoom, Vehicle,
                    // WheelTaxFront and WheelTaxBack. Any other value fills nothing.
                    if (dialog_type2 == 1) {
                        VehicleInfoFragment.ImagePicker.applyPickedImage(1, "FrontRoom.png", bitmap, contentURI)
                    } else if (dialog_type2 == 2) {
                        VehicleInfoFragment.ImagePicker.applyPickedImage(2, "BackRoom.png", bitmap, contentURI)
                    } else if (dialog_type2 == 3) {
                        VehicleInfoFragment.ImagePicker.applyPickedImage(3, "Vehicle.png", bitmap, contentURI)
                    } else if (dialog_type2 == 4) {
                        VehicleInfoFragment.ImagePicker.applyPickedImage(4, "WheelTaxFront.png", bitmap, contentURI)
                    } else if (dialog_type2 == 5) {
                        VehicleInfoFragment.ImagePicker.applyPickedImage(5, "WheelTaxBack.png", bitmap, contentURI)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == 4 && data != null && data.hasExtra("data")) { // From camera
            // This is the same camera handling as request code 2, routed to the vehicle slots
            // instead.
            val bitmap = data.extras!!["data"] as Bitmap
            val uri = data.data
            if (dialog_type2 == 1) {
                VehicleInfoFragment.ImagePicker.applyPickedImage(1, "FrontRoom.png", bitmap, uri)
            } else if (dialog_type2 == 2) {
                VehicleInfoFragment.ImagePicker.applyPickedImage(2, "BackRoom.png", bitmap, uri)
            } else if (dialog_type2 == 3) {
                VehicleInfoFragment.ImagePicker.applyPickedImage(3, "Vehicle.png", bitmap, uri)
            } else if (dialog_type2 == 4) {
                VehicleInfoFragment.ImagePicker.applyPickedImage(4, "WheelTaxFront.png", bitmap, uri)
            } else if (dialog_type2 == 5) {
                VehicleInfoFragment.ImagePicker.applyPickedImage(5, "WheelTaxBack.png", bitmap, uri)
            }
        }

        // This check uses only resultCode. On RESULT_OK it decodes the file at extra.file_path and
        // routes it by fromPage, 0 for licence and 1 for vehicle, rather than by request code.
        // With any other fromPage no slot is set.
        if (resultCode == Activity.RESULT_OK) {
            val fileUri = data?.data
            val file = data?.getStringExtra("extra.file_path")?.let { File(it) }!!
            val filePath = data?.getStringExtra("extra.file_path")!!
            val bitmap = BitmapFactory.decodeFile(filePath)
            if (fromPage == 0) {
                if (dialog_type == 1) {
                    RegisterFragment.ImageHelper.setImageResult(1, "FrontLicense.png", bitmap, fileUri!!)
                } else if (dialog_type == 2) {
                    RegisterFragment.ImageHelper.setImageResult(2, "BackLicense.png", bitmap, fileUri!!)
                } else {
                    RegisterFragment.ImageHelper.setImageResult(3, "Profile.png", bitmap, fileUri!!)
                }
            } else if (fromPage == 1) {
                if (dialog_type2 == 1) {
                    VehicleInfoFragment.ImagePicker.applyPickedImage(1, "FrontRoom.png", bitmap, fileUri!!)
                } else if (dialog_type2 == 2) {
                    VehicleInfoFragment.ImagePicker.applyPickedImage(2, "BackRoom.png", bitmap, fileUri!!)
                } else if (dialog_type2 == 3) {
                    VehicleInfoFragment.ImagePicker.applyPickedImage(3, "Vehicle.png", bitmap, fileUri!!)
                } else if (dialog_type2 == 4) {
                    VehicleInfoFragment.ImagePicker.applyPickedImage(4, "WheelTaxFront.png", bitmap, fileUri!!)
                } else if (dialog_type2 == 5) {
                    VehicleInfoFragment.ImagePicker.applyPickedImage(5, "WheelTaxBack.png", bitmap, fileUri!!)
                }
            }
        } else if (resultCode == 64) {
            // A result code of 64 shows the extra.error message, or a fallback text when that
            // extra is absent. Every other non-OK code, including cancel, shows "Task Cancelled".
            Toast.makeText(this, data?.getStringExtra("extra.error") ?: "Unknown Error!", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Adds a new RegisterFragment on top of whatever is already in framelayout, without replacing
     * it. previousData is overwritten only for non-null data with a nonzero driverId; otherwise
     * the fragment keeps whatever was stored before.
     */
    override fun showLicenseStep(pdata: DriverInformation?) {
        val tran = supportFragmentManager.beginTransaction()
        if (pdata != null && pdata.driverId != 0) {
            RegisterFragment.previousData = pdata
        }
        tran.add(R.id.framelayout, RegisterFragment())
        tran.commit()
    }

    /**
     * Same as showLicenseStep, but for the vehicle step and VehicleInfoFragment's previousData.
     */
    override fun showRoomStep(pdata: DriverInformation?) {
        val tran = supportFragmentManager.beginTransaction()
        if (pdata != null && pdata.driverId != 0) {
            VehicleInfoFragment.previousData = pdata
        }
        tran.add(R.id.framelayout, VehicleInfoFragment())
        tran.commit()
    }

    companion object {
        @JvmField
        var documentType = 0

        @JvmField
        var licenseSide = 1

        @JvmField
        var roomSide = 1

        // The step, the licence side and the vehicle slot, under the names this screen reads.
        var fromPage get() = documentType; set(value) { documentType = value }
        var dialog_type get() = licenseSide; set(value) { licenseSide = value }
        var dialog_type2 get() = roomSide; set(value) { roomSide = value }
    }

    /** What other screens start the registration with: the step to open (the driver's dutyStatus). */
    object IntentFactory {
        /**
         * Writes documentType before returning the intent so that onCreate reads the chosen step.
         * Being static, the last call before the activity is created wins. For example,
         * createIntent(ctx, 1) opens the vehicle step.
         */
        @JvmStatic
        fun createIntent(context: Context, step: Int): Intent {
            documentType = step
            return Intent(context, RegisterActivity::class.java)
        }
    }

    /** A step's Previous fetched the driver's information: the step before it opens with it. */
    override fun onDriverInfoLoaded(data: DriverInformation?) {
        // documentType 2 goes back to the vehicle step; every other value goes back to the licence
        // step.
        if (documentType == 2) showRoomStep(data) else showLicenseStep(data)
    }
}
