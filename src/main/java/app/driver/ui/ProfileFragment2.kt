/*
 * Builds the driver profile form. onCreateView inflates it, copies view references and the
 * application context into companion fields, fills the fields from the static driverInformation
 * and asks the view model for the registration preload. When driverInformation is set, the preload
 * response goes to ResponseHandler with 2; otherwise it goes to TaskDispatcher(16, this). Picked
 * licence images reach the form only through ImageHelper, which reads those companion fields, so
 * onCreateView must have run first. Spinner picks turn list positions into owner and shift codes
 * from preloadData, and a DriverStatusEvent or AppState.formEnabled decides which fields can be
 * edited.
 */
package app.driver.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.booking.DriverDao
import app.driver.sync.ResponseHandler
import app.driver.viewmodel.RegisterViewModel
import app.network.api.DriverStatusEvent
import app.state.AppState
import app.taskdispatch.TaskDispatcher
import app.ui.clicks.DispatchingClickListener
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation
import com.mm.mti.driver.data.model.register.EmptyRequest
import com.mm.mti.driver.data.model.register.RegisterPreloadData
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileFragment2 : ErrorAwareFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Created lazily on first use, which happens in onCreateView, and scoped to this fragment.
     */
    val viewModel: RegisterViewModel by viewModels { AppFactory(requireActivity().applicationContext) }

    /**
     * Static state read by ImageHelper, which has no fragment reference. Each onCreateView
     * overwrites the view fields with the newest form's views.
     */
    companion object {

        @JvmField
        var nameEditText: TextInputEditText? = null
        @JvmField
        var phoneEditText: TextInputEditText? = null
        @JvmField
        var emailEditText: TextInputEditText? = null
        @JvmField
        var frontEditText: TextInputEditText? = null
        @JvmField
        var backEditText: TextInputEditText? = null
        @JvmField
        var shiftSpinner: AppCompatSpinner? = null
        @JvmField
        var ownerTypeSpinner: AppCompatSpinner? = null
        @JvmField
        var frontContainer: ConstraintLayout? = null
        @JvmField
        var backContainer: ConstraintLayout? = null
        @JvmField
        var frontImageView: AppCompatImageView? = null
        @JvmField
        var backImageView: AppCompatImageView? = null

        @JvmField
        var appContext: Context? = null
        @JvmField
        var driverInformation: DriverInformation? = null
        /**
         * Empty until ImageHelper encodes a pick for the front slot. onCreateView empties it again
         * whenever the stored front URL is non-empty.
         */
        @JvmField
        var frontImageBase64: String = ""
        /**
         * Same rule as frontImageBase64, for the back slot.
         */
        @JvmField
        var backImageBase64: String = ""

        /** Puts a picked licence image in its slot (see ImageHelper). */
        @JvmStatic
        fun applyPickedImage(pickTarget: Int, name: String, bm: Bitmap, contentUri: Uri) =
            ImageHelper.applyPickedImage(pickTarget, name, bm, contentUri)
    }


    @JvmField
    var database: AppDatabase? = null
    /** The driver rows' DAO, as the save button reads it. */
    @JvmField
    var sessionHolder: DriverDao? = null
    private var driverDao: DriverDao? = null
    /**
     * Assigned first thing in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView: View

    private val imagesFront = arrayListOf<Any>()
    private val imagesBack = arrayListOf<Any>()
    private var type: Int = 0
    private var backimagetype: Int = 0
    /**
     * Must be assigned before either spinner reports a selection, since onItemSelected reads it
     * without a check.
     */
    lateinit var preloadData: RegisterPreloadData
    /** The owner types and shifts of the preload, as the spinners list them. */
    @JvmField
    val ownerTypes = ArrayList<String>()
    @JvmField
    val shiftTypes = ArrayList<String>()
    /** The preload as its observer (ResponseHandler 2) keeps it: the spinners' names (the same lists), the owner and shift items, the picked positions. */
    @JvmField
    val frontImageNames: ArrayList<String> = ownerTypes
    @JvmField
    val backImageNames: ArrayList<String> = shiftTypes
    @JvmField
    val frontItems = ArrayList<Any?>()
    @JvmField
    val backItems = ArrayList<Any?>()
    @JvmField
    var frontPickTarget: Int = 0
    @JvmField
    var backPickTarget: Int = 0
    /**
     * Both codes stay 0 until a spinner selection sets them.
     */
    private var owernerCode: Int = 0
    private var shiftCode: Int = 0

    /** The picked owner type and shift, as the save button sends them. */
    fun getOwnerTypeCode(): Int = owernerCode

    /**
     * 3 whenever the chosen owner type has code 1, because the shift spinner is then hidden.
     */
    fun getShiftTypeCode(): Int = shiftCode
    private var frontImageUrlArrary = arrayListOf<String>()
    private var backImageUrlArrary = arrayListOf<String>()


    /**
     * Returns the view inflated by the latest onCreateView and throws before the first one. It is
     * not cleared in onDestroyView.
     */
    fun getRootView(): View {
        return mView
    }

    /**
     * Only found views are stored, so a missing id is looked up again on each call. onDestroyView
     * empties the map so that views of a destroyed hierarchy are not returned after the view is
     * recreated.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /** A view of the form, found once and kept until the view is destroyed. */
    fun findCachedView(id: Int): View? =
        viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * mView must be inflated before any getRootView call below. attachToRoot is false because the
     * fragment manager adds the returned view to the container.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // profile layout
        mView = inflater.inflate(2131558576, container, false)
        val view = getRootView().findViewById<Button>(R.id.btnSave)
        // Restores the editable state last stored in AppState. Unless a view lookup fails, this
        // also posts that Boolean on EventBus each time the view is built.
        setFormEnabled(getRootView(), AppState.formEnabled)

        database = AppDatabase.getInstance(requireActivity().applicationContext)
        frontEditText = getRootView().findViewById(R.id.et_front)
        backEditText = getRootView().findViewById(R.id.et_back)
        nameEditText = getRootView().findViewById(R.id.et_name)
        phoneEditText = getRootView().findViewById(R.id.et_phone)
        emailEditText = getRootView().findViewById(R.id.et_email)
        shiftSpinner = getRootView().findViewById(R.id.shift_spinner)
        ownerTypeSpinner = getRootView().findViewById(R.id.spinner_type)

        frontContainer = getRootView().findViewById(R.id.container_license_plate_front)
        frontImageView = getRootView().findViewById<AppCompatImageView>(R.id.iv_license_plate_front)
        val btnLicensePlateEdit = getRootView().findViewById<FloatingActionButton>(R.id.btn_license_plate_front_Edit)

        backContainer = getRootView().findViewById(R.id.container_license_plate_back)
        backImageView = getRootView().findViewById<AppCompatImageView>(R.id.iv_license_plate_back)
        val btnPrivacyPolicyEdit = getRootView().findViewById<FloatingActionButton>(R.id.btn_license_plate_back_Edit)

        // Both branches request the preload and only the observer differs. The observer is tied to
        // viewLifecycleOwner, so it is dropped when the view is destroyed.
        if (driverInformation != null) {
            var driverData = driverInformation!!
            viewModel.preloadRegister(EmptyRequest())
            viewModel.registerPreloadResponse.observe(viewLifecycleOwner, ResponseHandler(this, driverData , getRootView() , 2))

            phoneEditText!!.setText(driverData.phoneNo)
            nameEditText!!.setText(driverData.name)
            emailEditText!!.setText(driverData.email)
            getRootView().findViewById<TextInputEditText>(R.id.et_nrc)!!.setText(driverData.nrc)
            getRootView().findViewById<TextInputEditText>(R.id.et_address)!!.setText(driverData.address)
            // The fields show fixed names rather than the stored files' names.
            frontEditText!!.setText("FrontLicense.png")
            backEditText!!.setText("BackLicense.png")

            getRootView().findViewById<ConstraintLayout>(R.id.container_license_plate_front).visibility = View.VISIBLE
            // Glide shows the placeholder drawable until the stored licence URL loads into the
            // image view.
            val frontRequest = Glide.with(requireActivity().applicationContext)
                    .load(driverData.drivingLicenseFront)
                    .placeholder(2131231131)
            val frontImage = getRootView().findViewById<AppCompatImageView>(R.id.iv_license_plate_front)!!
            frontRequest.into(frontImage)
            // A non-empty stored URL empties any front image picked before this view was built, so
            // the base64 field only carries picks made afterwards.
            if (driverData.drivingLicenseFront != "") {
                frontImageBase64 = ""
            }

            getRootView().findViewById<ConstraintLayout>(R.id.container_license_plate_back).visibility = View.VISIBLE
            val backRequest = Glide.with(requireActivity().applicationContext)
                    .load(driverData.drivingLicenseBack)
                    .placeholder(2131231131)
            val backImage = getRootView().findViewById<AppCompatImageView>(R.id.iv_license_plate_back)!!
            backRequest.into(backImage)
            // Same rule for the back image.
            if (driverData.drivingLicenseBack != "") {
                backImageBase64 = ""
            }

        } else {
            // Without driverInformation the form fields stay as inflated, and only the observer is
            // attached.
            viewModel.preloadRegister(EmptyRequest())
            viewModel.registerPreloadResponse.observe(viewLifecycleOwner, TaskDispatcher(16, this))
        }

        // ImageHelper needs this for Glide. Being the application context, it is not tied to one
        // activity.
        appContext = requireActivity().applicationContext
        // The same listener classes take an index to tell their uses apart: 0 here, and 1 for the
        // save button and the container below.
        frontEditText!!.setOnClickListener(DriverInfoSaveClickListener(this, 0))
        btnLicensePlateEdit.setOnClickListener(ViewClickListener(this, 0))
        backEditText!!.setOnClickListener(ProfileClickListener(this , 0))
        btnPrivacyPolicyEdit.setOnClickListener(DispatchingClickListener(18, this))
        // Both spinners report to this fragment, which tells them apart by view id. Any exception
        // while wiring them is ignored.
        try {
            val spOwnerType = getRootView().findViewById<AppCompatSpinner>(R.id.spinner_type)
            spOwnerType?.onItemSelectedListener = this

            val spShift = getRootView().findViewById<AppCompatSpinner>(R.id.shift_spinner)
            spShift?.onItemSelectedListener = this
        } catch (ex: Exception) {
            // take no action
        }


        view.setOnClickListener(DriverInfoSaveClickListener(this, 1))
        getRootView().findViewById<ConstraintLayout>(R.id.all_container).setOnClickListener(ViewClickListener(this, 1))
        getRootView().findViewById<TextView>(R.id.tv_title).setOnClickListener(ProfileClickListener(this, 1))
        return getRootView()
    }


    /**
     * Delivered on the main thread because it changes views. Status 0 unlocks the form and any
     * other status locks it; for example, status 1 gives setFormEnabled(root, false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEdit(event: DriverStatusEvent) {
        var editable = false
        editable = if (event.status == 0) {
            true
        } else {
            false
        }

        setFormEnabled(getRootView(), editable)

    }

    /**
     * Name, phone and NRC stay disabled whatever enabled is. The other inputs and the save and
     * edit buttons follow it, and the save text stays white in both states. Any exception, such as
     * a missing view, skips the remaining lines, so AppState is then neither updated nor posted.
     */
    fun setFormEnabled(rootView: View, enabled: Boolean) {

        try {


            rootView.findViewById<TextInputEditText>(R.id.et_name).isEnabled = false
            rootView.findViewById<TextInputEditText>(R.id.et_phone).isEnabled = false
            rootView.findViewById<TextInputEditText>(R.id.et_email).isEnabled = enabled
            rootView.findViewById<TextInputEditText>(R.id.et_nrc).isEnabled = false
            rootView.findViewById<TextInputEditText>(R.id.et_address).isEnabled = enabled
            rootView.findViewById<TextInputEditText>(R.id.et_back).isEnabled = enabled
            rootView.findViewById<TextInputEditText>(R.id.et_front).isEnabled = enabled
            rootView.findViewById<AppCompatSpinner>(R.id.spinner_type).isEnabled = enabled
            rootView.findViewById<AppCompatSpinner>(R.id.spinner_type).isClickable = enabled
            rootView.findViewById<AppCompatSpinner>(R.id.shift_spinner).isEnabled = enabled
            rootView.findViewById<AppCompatSpinner>(R.id.shift_spinner).isClickable = enabled
            rootView.findViewById<MaterialButton>(R.id.btnSave).isEnabled = enabled
            rootView.findViewById<MaterialButton>(R.id.btnSave).setTextColor(Color.WHITE)
            rootView.findViewById<FloatingActionButton>(R.id.btn_license_plate_front_Edit).isEnabled = enabled
            rootView.findViewById<FloatingActionButton>(R.id.btn_license_plate_back_Edit).isEnabled = enabled

            // Stored so that the next onCreateView restores the same state.
            AppState.formEnabled = enabled

            EventBus.getDefault().post(AppState.formEnabled)

        } catch (ex: Exception) {

        }

    }

    fun openImagePicker() {
        // crop() adds a crop step and compress(1024) keeps the result under about 1024 KB before
        // it is returned to this fragment.
        ImagePicker.with(this)
                .crop()
                .compress(1024)
                .start()

    }

    /**
     * An object, so code without a fragment instance can place a pick. It writes straight into the
     * companion fields.
     */
    object ImageHelper {

        /**
         * Only 1 (front) and 2 (back) are handled; any other target does nothing. Needs
         * onCreateView to have run, since the edit text, container and appContext are dereferenced
         * with !!. A missing image view only skips the preview, and the base64 is still stored.
         */
        fun applyPickedImage(pickTarget: Int, name: String, bm: Bitmap, contentUri: Uri) {
            when (pickTarget) {
                1 -> {
                    frontEditText!!.setText(name)
                    frontContainer!!.visibility = View.VISIBLE
                    frontImageView?.let {
                        val ctx = appContext!!
                        Glide.with(ctx).load(contentUri).centerCrop().into(it)
                    }
                    frontImageBase64 = encodeImage(bm)
                }

                2 -> {
                    backEditText!!.setText(name)
                    backContainer!!.visibility = View.VISIBLE
                    backImageView?.let {
                        val ctx = appContext!!
                        Glide.with(ctx).load(contentUri).centerCrop().into(it)
                    }
                    backImageBase64 = encodeImage(bm)
                }
            }
        }

        /**
         * Halves each side with integer division (e.g. 1080x1920 becomes 540x960, a quarter of the
         * pixels), then writes JPEG at quality 100 and Base64.DEFAULT, which wraps lines. A side
         * of 1 pixel scales to 0, which createScaledBitmap rejects.
         */
        fun encodeImage(bm: Bitmap): String {
            val f = Bitmap.createScaledBitmap(bm, bm.width / 2, bm.height / 2, true)
            val baos = ByteArrayOutputStream()
            f.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val b = baos.toByteArray()
            val base64 = Base64.encodeToString(b, Base64.DEFAULT)
            return base64
        }

    }

    /**
     * Picks are read by position from preloadData's lists. A null parent or any other view id does
     * nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinner_type -> {
                // An empty owner list leaves both codes as they were.
                if (preloadData.ownerTypeList!!.isEmpty())
                    return
                owernerCode = preloadData.ownerTypeList!![position].code
                // Owner code 1 hides the shift spinner and fixes shiftCode at 3; any other code
                // shows the spinner again.
                if (preloadData.ownerTypeList!![position].code == 1) {
                    shiftSpinner!!.visibility = View.GONE
                    shiftCode = 3
                } else {
                    // shiftCode follows the shift the spinner currently shows.
                    shiftSpinner!!.visibility = View.VISIBLE
                    // getOrNull leaves shiftCode unchanged if the spinner's position has no list
                    // entry, e.g. -1 when nothing is selected. With entries [code 4, code 5] and
                    // position 1, shiftCode becomes 5.
                    preloadData.shiftTypeList?.getOrNull(shiftSpinner!!.selectedItemPosition)?.let { shiftCode = it.code }
                }


            }
            R.id.shift_spinner -> {
                if (preloadData.shiftTypeList!!.isEmpty())
                    return
                shiftCode = preloadData.shiftTypeList!![position].code
            }
        }
    }

    /**
     * Leaves both codes at their last values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) { }
}
