/*
 * Hosts the driver profile screen: it restores the saved driver and session ids into AppState,
 * requests the driver information through the view model, and switches a collapsing header and an
 * edit mode on and off. Photos for the driver, the two license sides and the vehicle come back
 * through onActivityResult from the gallery, the camera or an image picker. Each photo is routed
 * to ProfileFragment2, VehicleInfoFragment2 or this screen's own image views by three things: the
 * request code, the open ViewPager tab, and the shared companion indexes licensePhotoIndex and
 * roomPhotoIndex. The chosen driver photo is scaled, compressed as JPEG and kept as Base64 in
 * encodedImage, which DriverImageTarget also writes. Whatever sets an index must do so before the
 * matching result arrives, because the index is read only when the result is handled.
 */
package com.mm.mti.driver.activity

import app.state.AppState
import ak.ViewModelFactories
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.booking.DriverDao
import app.driver.ui.ProfileFragment2
import app.driver.ui.VehicleInfoFragment2
import app.driver.viewmodel.DriverInformationViewModel
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation
import com.mm.mti.driver.data.model.register.EmptyRequest
import com.mm.mti.driver.network.Result
import com.bumptech.glide.request.RequestOptions
import app.callback2.SwitchedCallback
import app.booking.status.MultiClickListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class ProfileActivity : DriverBaseActivity() {

    /**
     * Built by the factory that ViewModelFactories.factoryFor returns for this activity, and
     * scoped to it, so the LiveData observed in loadProfile survives a configuration change.
     */
    val viewModel: DriverInformationViewModel by viewModels { ViewModelFactories.factoryFor(this) }
    /**
     * Set in onCreate from AppDatabase's routeDao(), then read there for the saved session.
     */
    lateinit var profileDao: DriverDao
    lateinit var driverInformation: DriverInformation

    companion object {
        /**
         * Shared across instances; it chooses which vehicle slot a returned vehicle photo fills: 1
         * to 4 map to their own slot, and any other value means slot 5.
         */
        @JvmField
        var roomPhotoIndex = 1
        /**
         * Selects where a returned license or driver photo goes: 1 is the front license, 2 the
         * back license and 3 the driver photo, and the iv_driver click sets it to 3. Any other
         * value drops gallery, camera and tab-0 picker results.
         */
        @JvmField
        var licensePhotoIndex = 1
        /**
         * Base64 text of the latest driver photo; it starts empty and is replaced by encodeBitmap
         * here and in DriverImageTarget, and being static it outlives this activity instance.
         */
        @JvmField
        var encodedImage = ""

        /** The screen's back button. */
        @JvmStatic
        fun handleBackPress(activity: ProfileActivity) = activity.onBackPressed()
        /**
         * Halves each side by integer division with filtering, so a 1200x801 photo becomes
         * 600x400, then compresses it as JPEG at quality 100. The result is Base64 with
         * Base64.DEFAULT, which wraps lines every 76 characters, and the source bitmap is left
         * unchanged.
         */
        fun encodeBitmap(bitmap: Bitmap): String {
            val imageWidth = bitmap.width
            val imageHeight = bitmap.height
            val newBitmap = Bitmap.createScaledBitmap(bitmap, imageWidth / 2, imageHeight / 2, true)
            val baos = ByteArrayOutputStream()
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile2)

        val ctx = applicationContext
        profileDao = AppDatabase.getInstance(ctx).routeDao()
        // Only the first stored row is read; if the table is empty or that row's driverId is
        // empty, AppState keeps the ids it already had. This happens before loadProfile() is
        // called.
        val userList = profileDao.getAll()
        if (userList.isNotEmpty()) {
            if (userList[0].driverId != "") {
                AppState.driverId = userList[0].driverId
                AppState.sessionId = userList[0].sessionId

            }

        }

        loadProfile()
        // Starts disabled, like iv_driver below; the edit-profile button's handler enables both.
        findViewById<RelativeLayout>(R.id.pager_enable_container).isEnabled = false

        val toolbar: Toolbar = findViewById(R.id.toolbar)

        setSupportActionBar(toolbar)
        val img: AppCompatImageView = findViewById(R.id.iv_driver)
        // A disabled view fires no click, so the photo dialog can't open until edit mode enables
        // this view.
        img.isEnabled = false

        val appBarLayout: AppBarLayout = findViewById(R.id.app_bar)

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var isCollapsed = false
            // -1 means the range has not been measured yet; the first callback caches
            // totalScrollRange.
            private var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 when fully expanded down to minus the scroll range
                // when fully collapsed. With a range of 300, an offset of -300 sums to 0, so the
                // logo and title show and the edit button hides.
                if (scrollRange + verticalOffset == 0) {
                    isCollapsed = true
                    findViewById<AppCompatImageView>(R.id.iv_logo).visibility = View.VISIBLE
                    findViewById<FloatingActionButton>(R.id.btnEditProfile).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tv_title).visibility = View.VISIBLE

                } else if (isCollapsed) {

                    // This branch runs only on the first offset after a full collapse, so ordinary
                    // scrolling while expanded doesn't keep resetting these views.
                    isCollapsed = false
                    findViewById<AppCompatImageView>(R.id.iv_logo).visibility = View.GONE

                    // The edit button comes back only while AppState.formEnabled is true.
                    if (AppState.formEnabled) {
                        findViewById<FloatingActionButton>(R.id.btnEditProfile).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<FloatingActionButton>(R.id.btnEditProfile).visibility =
                            View.GONE
                    }
                    findViewById<AppCompatTextView>(R.id.tv_title).visibility = View.GONE

                }
            }
        })

        findViewById<FloatingActionButton>(R.id.btnBack).setOnClickListener {
            super.onBackPressed()
        }
        findViewById<FloatingActionButton>(R.id.btnEdit).setOnClickListener {
            // Opens a new ProfileActivity on top of this one; its onCreate loads the profile again
            // with edit mode off.
            startActivity(Intent(this@ProfileActivity, ProfileActivity::class.java))
        }

        findViewById<FloatingActionButton>(R.id.btnEditProfile).setOnClickListener {

            // Enters edit mode by enabling the pager container and the driver image and by
            // changing which buttons are visible.
            findViewById<RelativeLayout>(R.id.pager_enable_container).isEnabled = true

            // The window takes no touch until the open tab's form is editable, below.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            findViewById<FloatingActionButton>(R.id.btnEditProfile).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.btnEdit).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.btnEditProfile).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btnEdit2).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.btnBack).visibility = View.VISIBLE
            // Enabling iv_driver lets its click listener open the photo dialog.
            findViewById<AppCompatImageView>(R.id.iv_driver).isEnabled = true
            // The open tab's form turns editable (DriverStatusEvent of the tab's index).
            MultiClickListener(8, this).onClick(it)
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        }

        // Offers the gallery (request 1) or the camera (request 2), and both answers land in
        // onActivityResult.
        findViewById<AppCompatImageView>(R.id.iv_driver).setOnClickListener {
            val pictureDialog = AlertDialog.Builder(this@ProfileActivity)
            pictureDialog.setTitle("Select Action")
            val pictureDialogItems = arrayOf("Select photo from Gallery", "Capture photo from Camera")

            pictureDialog.setItems(
                pictureDialogItems
            ) { _, which ->
                when (which) {
                    0 -> {
                        val photoPickerIntent = Intent(Intent.ACTION_PICK)
                        photoPickerIntent.type = "image/*"
                        startActivityForResult(photoPickerIntent, 1)
                    }
                    // With no output URI, the camera returns only a small thumbnail in the "data"
                    // extra, which the request-2 branch reads.
                    1 -> startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2)
                }

            }.show()
            // Set right after show() returns but before the user can choose, so either answer
            // reaches the driver-photo case 3. It is set even if the dialog is dismissed.
            licensePhotoIndex = 3
        }

        findViewById<MaterialButton>(R.id.btnTryAgain).setOnClickListener {
            loadProfile()
        }

    }

    /**
     * Sends the fetch, shows vpLoading and observes viewModel.driverInformation with a
     * SwitchedCallback bound to this activity. showEmptyState hides vpLoading again, and
     * btnTryAgain calls this method once more.
     */
    fun loadProfile() {
        val request = EmptyRequest()
        viewModel.fetchDriverInformation(request)
        findViewById<View>(R.id.vpLoading)?.visibility = View.VISIBLE
        viewModel.driverInformation.observe(this, SwitchedCallback(11, this))

    }

    /**
     * Handles three paths: request codes 1 and 2 for the license or driver photo, 3 and 4 for
     * vehicle photos, and any other code as an image-picker answer. The gallery and camera paths
     * don't check resultCode; they only need data to be non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (data != null) {

                val contentURI = data.data
                try {
                    // Reads the full-size image; an IOException is logged and the result is
                    // dropped.
                    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)

                    // licensePhotoIndex picks the target; with 2, for example, the bitmap goes to
                    // ProfileFragment2 slot 2 under BackLicense.png.
                    when(licensePhotoIndex) {
                        1 -> {
                            ProfileFragment2.applyPickedImage(1,"FrontLicense.png",bitmap, contentURI!!)
                        }
                        2 -> {
                            ProfileFragment2.applyPickedImage(2,"BackLicense.png",bitmap, contentURI!!)
                        }
                        3 -> {
                            // The driver photo is shown circle-cropped in both the
                            // collapsed-header logo and the large driver image, and its encoding
                            // replaces encodedImage.
                            Glide.with(applicationContext)
                                .asDrawable()
                                .load(bitmap)
                                .apply(RequestOptions.circleCropTransform())
                                .into(findViewById<AppCompatImageView>(R.id.iv_logo))
                            Glide.with(applicationContext)
                                .asDrawable()
                                .load(bitmap)
                                .apply(RequestOptions.circleCropTransform())
                                .into(findViewById<AppCompatImageView>(R.id.iv_driver))

                            encodedImage = encodeBitmap(bitmap)
                        }
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        else if (requestCode == 2) {
            if (data != null) {

                if (data.hasExtra("data")){
                    val thumbnail= data.extras!!["data"] as Bitmap
                    // When the camera sends no URI with its thumbnail, cacheThumbnail writes the
                    // thumbnail to a PNG in the cache, so the fragments and Glide still get a URI.
                    val contentURI = data.data ?: cacheThumbnail(thumbnail)

                    when(licensePhotoIndex) {
                        1 -> {
                            ProfileFragment2.applyPickedImage(1,"FrontLicense.png",thumbnail, contentURI!!)
                        }
                        2 -> {
                            ProfileFragment2.applyPickedImage(2,"BackLicense.png",thumbnail, contentURI!!)
                        }
                        3 -> {
                            // Unlike the gallery path, this path sets encodedImage later, in
                            // DriverImageTarget once Glide's load finishes, so the value is not
                            // updated when this method returns.
                            Glide.with(applicationContext)
                                .asDrawable()
                                .load(thumbnail)
                                .apply(RequestOptions.circleCropTransform())
                                .into(findViewById<AppCompatImageView>(R.id.iv_logo))
                            // Loads the image from the URI, which holds the thumbnail when the
                            // camera gives no URI. DriverImageTarget
                            // then sets it on iv_driver and encodes it.
                            Glide.with(this)
                                .asBitmap()
                                .load(contentURI)
                                .centerCrop()
                                .circleCrop()
                                .into(DriverImageTarget(this, findViewById(R.id.iv_driver)))
                        }
                    }

                }
            }
        }
        // Requests 3 and 4 repeat the gallery and camera handling for vehicle photos, keyed by
        // roomPhotoIndex instead.
        when (requestCode) {
            3 -> if (null != data) {
                val selectedImageUri = data.data
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, selectedImageUri)

                    // Indexes 1 to 4 map to their own slot and file name; any other value, such as
                    // 0 or 6, falls to slot 5 under OwnerBook.png.
                    when(roomPhotoIndex) {
                        1 -> {
                            VehicleInfoFragment2.showPicture(1,"FrontRoom.png",bitmap, selectedImageUri!!)
                        }
                        2 -> {
                            VehicleInfoFragment2.showPicture(2,"BackRoom.png",bitmap, selectedImageUri!!)
                        }
                        3 -> {
                            VehicleInfoFragment2.showPicture(3,"Vehicle.png",bitmap, selectedImageUri!!)
                        }
                        4 -> {
                            VehicleInfoFragment2.showPicture(4,"WheelTax.png",bitmap, selectedImageUri!!)
                        }
                        else -> {
                            VehicleInfoFragment2.showPicture(5,"OwnerBook.png",bitmap, selectedImageUri!!)
                        }
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // A camera answer without the "data" extra is ignored.
            4 -> if (null != data && data.hasExtra("data")) {
                val thumbnail= data.extras!!["data"] as Bitmap
                val selectedImageUri = data.data ?: cacheThumbnail(thumbnail)

                when(roomPhotoIndex) {
                    1 -> {
                        VehicleInfoFragment2.showPicture(1,"FrontRoom.png",thumbnail, selectedImageUri!!)
                    }
                    2 -> {
                        VehicleInfoFragment2.showPicture(2,"BackRoom.png",thumbnail, selectedImageUri!!)
                    }
                    3 -> {
                        VehicleInfoFragment2.showPicture(3,"Vehicle.png",thumbnail, selectedImageUri!!)
                    }
                    4 -> {
                        VehicleInfoFragment2.showPicture(4,"WheelTax.png",thumbnail, selectedImageUri!!)
                    }
                    else -> {
                        VehicleInfoFragment2.showPicture(5,"OwnerBook.png",thumbnail, selectedImageUri!!)
                    }
                }

            }
        }
        // The image picker's answer (its file under "extra.file_path") comes under its own request
        // code; the gallery and camera answers (1 to 4) were handled above.
        if (requestCode in 1..4) return
        // For a successful picker answer, the bitmap is decoded from the file-path extra, and
        // data.data supplies the URI that is passed on.
        if (resultCode == Activity.RESULT_OK) {
            val path = data?.getStringExtra("extra.file_path")
            val selectedImageUri = data?.data
            val file = File(path!!)

            val myBitmap: Bitmap = BitmapFactory.decodeFile(data?.getStringExtra("extra.file_path")!!)
            val vp = findViewById<ViewPager>(R.id.viewPager)

            // The open tab decides the target: tab 0 uses licensePhotoIndex and any other tab uses
            // roomPhotoIndex. For example, tab 1 with roomPhotoIndex 3 fills slot 3 as
            // Vehicle.png.
            if (vp.currentItem == 0){
                when(licensePhotoIndex) {
                    1 -> {
                        ProfileFragment2.applyPickedImage(1,"FrontLicense.png",myBitmap, selectedImageUri!!)
                    }
                    2 -> {
                        ProfileFragment2.applyPickedImage(2,"BackLicense.png",myBitmap, selectedImageUri!!)
                    }
                    3 -> {
                        Glide.with(applicationContext)
                            .asDrawable()
                            .load(myBitmap)
                            .apply(RequestOptions.circleCropTransform())
                            .into(findViewById<AppCompatImageView>(R.id.iv_logo))
                        // Here iv_logo gets the decoded bitmap while iv_driver loads from the
                        // returned URI, and encodedImage is built from the decoded file.
                        Glide.with(applicationContext)
                            .asDrawable()
                            .load(selectedImageUri)
                            .apply(RequestOptions.circleCropTransform())
                            .into(findViewById<AppCompatImageView>(R.id.iv_driver))

                        encodedImage = encodeBitmap(myBitmap)
                    }
                }


            } else {
                when(roomPhotoIndex) {
                    1 -> {
                        VehicleInfoFragment2.showPicture(1,"FrontRoom.png",myBitmap, selectedImageUri!!)
                    }
                    2 -> {
                        VehicleInfoFragment2.showPicture(2,"BackRoom.png",myBitmap, selectedImageUri!!)
                    }
                    3 -> {
                        VehicleInfoFragment2.showPicture(3,"Vehicle.png",myBitmap, selectedImageUri!!)
                    }
                    4 -> {
                        VehicleInfoFragment2.showPicture(4,"WheelTax.png",myBitmap, selectedImageUri!!)
                    }
                    else -> {
                        VehicleInfoFragment2.showPicture(5,"OwnerBook.png",myBitmap, selectedImageUri!!)
                    }
                }
            }

        } else if (resultCode == 64) {
            // error result reported by the picker
            val errorMessage = data?.getStringExtra("extra.error") ?: "Unknown Error!"
            // Shows the picker's error text, or the fallback message when the picker sent none.
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        } else {
            // Any other result code, RESULT_CANCELED included, shows a cancellation toast.
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Always hides vpLoading; true shows the empty view in place of the content container, and
     * false does the reverse. The safe calls skip any view that is missing from the layout.
     */
    fun showEmptyState(state:Boolean){
        findViewById<View>(R.id.vpLoading)?.visibility = View.GONE

        if(state){
            findViewById<View>(R.id.vpEmpty)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.container)?.visibility = View.GONE
        }else{
            findViewById<View>(R.id.vpEmpty)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.container)?.visibility = View.VISIBLE
        }
    }

    /**
     * Writes the bitmap as a lossless PNG under a name stamped with the current milliseconds and
     * returns a file URI for it. use() closes the stream even if compress throws.
     */
    private fun cacheThumbnail(bitmap: Bitmap): Uri {
        val file = File(cacheDir, "capture_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
