/*
 * Runs the vehicle step of a driver form: license number, two-letter prefix, model, a vehicle type
 * spinner and five document pictures. onCreateView inflates the view, asks RegisterViewModel for
 * preload data and fills the form from the stored driverInfo vehicle when one exists. It then
 * wires the click listeners and copies the form's views into companion static fields. ImageHelper
 * later writes picked pictures through those static fields, showing them with Glide and keeping
 * Base64 JPEG strings in the companion, so onCreateView must run before any showPicture call. Edit
 * mode lives in AppState.editEnabled: setFieldsEnabled writes it, onEdit toggles it from
 * DriverStatusEvent, and each new view applies it again.
 */
package app.driver.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.booking.DriverDao
import app.booking.status.VehicleClickListener
import app.state.AppState
import app.driver.sync.ResponseHandler
import app.driver.viewmodel.RegisterViewModel
import app.network.api.DriverStatusEvent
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.ByteArrayOutputStream

/**
 * The fragment is its own spinner listener. Its view-bound members (mView, viewCache) are only
 * usable between onCreateView and onDestroyView.
 */
class VehicleInfoFragment2 : ErrorAwareFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Static state shared by the fragment and ImageHelper. There is one copy per process, so each
     * onCreateView replaces the view references left by an earlier instance.
     */
    companion object {
        /**
         * The input, container and image references below are assigned in onCreateView.
         * showPicture dereferences the inputs and containers with !!, so calling it before then
         * throws.
         */
        @JvmField
        var wheelTaxBackInput: TextInputEditText? = null
        @JvmField
        var wheelTaxInput: TextInputEditText? = null
        @JvmField
        var vehicleLicenseInput: TextInputEditText? = null
        @JvmField
        var containerVehicleLicenseFront: ConstraintLayout? = null
        @JvmField
        var containerVehicleLicenseBack: ConstraintLayout? = null
        @JvmField
        var containerWheelTax: ConstraintLayout? = null
        /**
         * Only read in onCreateView: a non-null vehicle selects the path that fills the form from
         * stored data.
         */
        @JvmField
        var driverInfo: DriverInformation? = null
        @JvmField
        var containerWheelTaxBack: ConstraintLayout? = null
        @JvmField
        var containerVehicleLicense: ConstraintLayout? = null
        @JvmField
        var vehicleLicenseBackInput: TextInputEditText? = null
        @JvmField
        var vehicleLicenseFrontInput: TextInputEditText? = null
        @JvmField
        var ivVehicleLicense: AppCompatImageView? = null
        @JvmField
        var ivVehicleLicenseFront: AppCompatImageView? = null
        @JvmField
        var ivVehicleLicenseBack: AppCompatImageView? = null
        @JvmField
        var ivWheelTax: AppCompatImageView? = null
        @JvmField
        var ivWheelTaxBack: AppCompatImageView? = null
        /**
         * The five image strings hold Base64 JPEG data from encodeBitmap. They start empty and are
         * emptied again on the stored-vehicle path wherever the vehicle already has a non-empty
         * URL for that picture.
         */
        @JvmField
        var wheelTaxImage: String = ""
        @JvmField
        var wheelTaxBackImage: String = ""
        @JvmField
        var licensePlateImage: String = ""
        @JvmField
        var vehicleLicenseFrontImage: String = ""
        @JvmField
        var vehicleLicenseBackImage: String = ""

        /** Puts a picked vehicle image in its slot (see ImageHelper). */
        @JvmStatic
        fun showPicture(side: Int, picAddress: String, bm: Bitmap, imageUri: Uri) =
            ImageHelper.showPicture(side, picAddress, bm, imageUri)
    }

    /**
     * Assigned first thing in onCreateView; getRootView and every setup step read it, and it
     * throws if read earlier.
     */
    lateinit var mView: View

    /**
     * The ViewModel is built lazily on first access through the factory with the application
     * context, so it needs the fragment to be attached to an activity.
     */
    val viewModel by viewModels<RegisterViewModel> {
        ViewModelFactory.getInstance(requireActivity().applicationContext)
    }


    /**
     * onItemSelected indexes its vehicleTypeList, so it must be assigned before the first spinner
     * selection, or lateinit access throws.
     */
    lateinit var preloadData: RegisterPreloadData

    /**
     * Holds the id of the selected vehicle type, taken from preloadData by spinner position; it
     * stays 0 until a selection happens.
     */
    var vehicleTypeId: Int = 0
    @JvmField
    var vehicleTypeIndex: Int = 0
    var appDatabase: AppDatabase? = null
    var driverDao: DriverDao? = null

    /**
     * Keeps views by resource id for findCachedView; onDestroyView empties it so views from a
     * destroyed layout are not returned.
     */
    val viewCache = LinkedHashMap<Int, View>()

    @JvmField
    var vehicleTypeNames: ArrayList<String> = ArrayList<String>()
    /** The vehicle number prefixes of the preload, as its observer lists them. */
    @JvmField
    val vehicleNoPrefixNames = ArrayList<String>()
    var vehicleTypeCodes: ArrayList<String> = ArrayList<String>()
    val vehicleTypeItems = ArrayList<Any?>()
    val vehicleTypeIds = ArrayList<Any?>()
    /** The preload's prefix names (the same list), prefixes and vehicle types, as its observer (ResponseHandler 1) fills them. */
    @JvmField
    val vehiclePrefixNames: ArrayList<String> = vehicleNoPrefixNames
    @JvmField
    val vehiclePrefixes = ArrayList<Any?>()
    @JvmField
    val vehicleTypes = ArrayList<Any?>()

    /**
     * Writes a picked picture into one of the five slots through the companion's static view
     * references, so it works without a fragment instance.
     */
    object ImageHelper {
        // side picks the slot: 1 front picture, 2 back picture, 3 the vehicle license field
        // feeding licensePlateImage, 4 wheel tax, and any other value (0, 5, negative) the wheel
        // tax back slot. Each case sets the file name text, shows the container, loads imageUri
        // with Glide and stores the encoded bitmap.
        fun showPicture(side:Int,picAddress: String, bm: Bitmap, imageUri: Uri) {
            when(side){
                1->{
                        // Throws if onCreateView has not yet assigned the reference; the image
                        // view, in contrast, is skipped when null.
                        vehicleLicenseFrontInput!!.setText(picAddress)
                        containerVehicleLicenseFront!!.visibility = View.VISIBLE
                        ivVehicleLicenseFront?.let {
                            // Glide is bound to ProfileFragment2's context rather than this
                            // fragment's, and the !! throws when that context is null.
                            ProfileFragment2.appContext!!.let { ct ->
                                Glide.with(ct)
                                    .asBitmap()
                                    .load(imageUri)
                                    .centerCrop()
                                    .into(it)
                            }
                        }
                        // The encoding uses bm, not the Uri, so the stored string can differ from
                        // what Glide displays if they refer to different images.
                        vehicleLicenseFrontImage = encodeBitmap(bm)

                }
                2 -> {
                    vehicleLicenseBackInput!!.setText(picAddress)
                    containerVehicleLicenseBack!!.visibility = View.VISIBLE
                    ivVehicleLicenseBack?.let {
                        ProfileFragment2.appContext!!.let { ct ->
                            Glide.with(ct)
                                .load(imageUri)
                                .centerCrop()
                                .into(it)
                        }
                    }
                    vehicleLicenseBackImage = encodeBitmap(bm)
                }

                3->{

                    vehicleLicenseInput!!.setText(picAddress)
                    containerVehicleLicense!!.visibility = View.VISIBLE
                    ivVehicleLicense?.let {
                        ProfileFragment2.appContext!!.let { ct ->
                            Glide.with(ct)
                                .load(imageUri)
                                .centerCrop()
                                .into(it)
                        }
                    }
                    licensePlateImage = encodeBitmap(bm)

                }
                4->{
                        wheelTaxInput!!.setText(picAddress)
                        containerWheelTax!!.visibility = View.VISIBLE

                        ivWheelTax?.let {
                            ProfileFragment2.appContext!!.let { ct ->
                                Glide.with(ct)
                                    .asBitmap()
                                    .load(imageUri)
                                    .centerCrop()
                                    .into(it)
                            }
                        }
                        wheelTaxImage = encodeBitmap(bm)
                }


                else->{
                        wheelTaxBackInput!!.setText(picAddress)
                        containerWheelTaxBack!!.visibility = View.VISIBLE

                        ivWheelTaxBack?.let {
                            ProfileFragment2.appContext!!.let { ct ->
                                Glide.with(ct)
                                    .asBitmap()
                                    .load(imageUri)
                                    .centerCrop()
                                    .into(it)
                            }
                        }
                        wheelTaxBackImage = encodeBitmap(bm)
                }
            }
        }
        // Halves each side by integer division before compressing, e.g. 1080x1920 becomes 540x960
        // and 1081 wide becomes 540. It writes JPEG at quality 100, then encodes with
        // Base64.DEFAULT, which wraps lines with newlines.
        fun encodeBitmap(bitmap: Bitmap): String {
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
            val byteArrayOutputStream = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The cache is cleared after the view is torn down, so the next findCachedView looks up the
     * new layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView assigns mView.
     */
    fun getRootView(): View = mView

    // Looks a view up in the fragment's view once and caches it by id
    fun findCachedView(id: Int): View? {
        // Only successful lookups are cached. A missing id or an absent fragment view returns null
        // and is retried on the next call.
        var cached = viewCache[id]
        if (cached == null) {
            val root = this.view ?: return null
            cached = root.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    /**
     * Sets AppState.editEnabled before touching any view, so the flag is recorded even if a later
     * lookup fails. Any missing id makes findViewById return null; the resulting exception ends
     * the remaining updates silently and keeps those already made.
     */
    fun setFieldsEnabled(view: View, enable:Boolean ) {
        try {
            AppState.editEnabled = enable
            view.findViewById<TextInputEditText>(R.id.ed_license_no).isEnabled = enable
            view.findViewById<TextInputEditText>(R.id.et_prefix).isEnabled = enable
            view.findViewById<TextInputEditText>(R.id.ed_vehicle_model).isEnabled = enable
            view.findViewById<TextInputEditText>(R.id.ed_wheel_tax).isEnabled = enable
            view.findViewById<TextInputEditText>(R.id.ed_wheel_tax_back).isEnabled = enable
            view.findViewById<TextInputEditText>(R.id.ed_vehicle_license).isEnabled = enable
            view.findViewById<TextInputEditText>(R.id.ed_vehicle_license_front).isEnabled = enable
            view.findViewById<TextInputEditText>(R.id.ed_vehicle_license_back).isEnabled = enable
            // The next button gets both isClickable and isEnabled from the flag, while its text
            // colour is forced to white in either state.
            view.findViewById<MaterialButton>(R.id.btnNext).isClickable = enable
            view.findViewById<TextInputEditText>(R.id.et_prefix).isEnabled = enable
            view.findViewById<AppCompatSpinner>(R.id.spinner_vehicle_type).isEnabled = enable
            view.findViewById<TextInputEditText>(R.id.et_prefix).isClickable = enable
            view.findViewById<AppCompatSpinner>(R.id.spinner_vehicle_type).isClickable = enable

            view.findViewById<FloatingActionButton>(R.id.btn_wheelTax_Edit).isEnabled = enable
            view.findViewById<FloatingActionButton>(R.id.btn_wheel_tax_back_Edit).isEnabled = enable
            view.findViewById<FloatingActionButton>(R.id.btn_vehicle_license_Edit).isEnabled = enable
            view.findViewById<FloatingActionButton>(R.id.btn_vehicle_license_front_Edit).isEnabled = enable
            view.findViewById<FloatingActionButton>(R.id.btn_vehicle_license_back_Edit).isEnabled = enable

            view.findViewById<AppCompatImageView>(R.id.iv_wheel_tax_back).isEnabled = enable

            view.findViewById<MaterialButton>(R.id.btnNext).isEnabled = enable
            view.findViewById<MaterialButton>(R.id.btnNext).setTextColor(Color.WHITE)
        }catch (_:Exception){

        }
    }
    /**
     * Starts the ImagePicker library's picker from this fragment, with compress(1024) capping the
     * picked image at about 1024 KB.
     */
    fun configureCache() {
        val builder = ImagePicker.with(this)
        builder.compress(1024)
        builder.start()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to container; the fragment framework adds it
        // after this method returns.
        mView = inflater.inflate(2131558574, container, false)
        val nextBtn = getRootView().findViewById<Button>(R.id.btnNext)
        // The loading panel stays visible until setEmptyState hides it.
        getRootView().findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE
        // With stored driver info that has a vehicle, the form is filled from that vehicle and
        // preload results go to ResponseHandler with mode 1. Otherwise they go to PreloadObserver
        // with mode 0.
        if (driverInfo?.vehicle!=null){
            // Stored-vehicle path: the preload is requested and observed with ResponseHandler in
            // mode 1, and the form is filled from the stored vehicle.
            val schedule = driverInfo!!
            val view = getRootView()
            schedule.vehicle?.let {
                view.let {
                    val registerRequest = EmptyRequest()
                    viewModel.preloadRegister(registerRequest)
                    // Observing with viewLifecycleOwner ends delivery when this view is destroyed,
                    // so a recreated view registers a fresh observer.
                    viewModel.registerPreloadResponse.observe(viewLifecycleOwner, ResponseHandler(this,schedule, view, 1))
                    view.findViewById<TextInputEditText>(R.id.ed_license_no).setText(schedule.vehicle!!.vehicleNo)
                    view.findViewById<TextInputEditText>(R.id.et_prefix).setText(schedule.vehicle!!.vehicleNoPreFix)
                    view.findViewById<TextInputEditText>(R.id.ed_vehicle_model).setText(schedule.vehicle!!.vehicleModel)
                    val url = schedule.vehicle!!.vehicleNo
                    // The picture fields show fixed file names because the stored pictures arrive
                    // as URLs, not as picked files.
                    view.findViewById<TextInputEditText>(R.id.ed_wheel_tax).setText("WheelTaxFront.png")
                    view.findViewById<TextInputEditText>(R.id.ed_wheel_tax_back).setText("WheelTaxBack.png")
                    view.findViewById<TextInputEditText>(R.id.ed_vehicle_license).setText("Vehicle.png")
                    view.findViewById<TextInputEditText>(R.id.ed_vehicle_license_front).setText("FrontRoom.png")
                    view.findViewById<TextInputEditText>(R.id.ed_vehicle_license_back).setText("BackRoom.png")

                    view.findViewById<ConstraintLayout>(R.id.container_wheel_tax).visibility = View.VISIBLE
                    // Each stored picture URL is loaded into its image view with a placeholder
                    // while loading or on failure; the container is made visible first.
                    Glide.with(activity!!.applicationContext)
                        .load(schedule.vehicle!!.wheelTax)
                        .placeholder(2131231131)
                        .into(view.findViewById<AppCompatImageView>(R.id.iv_wheel_tax))
                    // An existing URL leaves the encoded slot empty; only a later pick through
                    // showPicture fills it again. With an empty URL the slot keeps whatever it
                    // held before.
                    if (schedule.vehicle!!.wheelTax!=""){
                        wheelTaxImage = ""
                    }
                    view.findViewById<ConstraintLayout>(R.id.container_wheel_tax_back).visibility = View.VISIBLE
                    Glide.with(activity!!.applicationContext)
                        .load(schedule.vehicle!!.wheelTaxBack)
                        .placeholder(2131231131)
                        .into(view.findViewById<AppCompatImageView>(R.id.iv_wheel_tax_back))
                    if (schedule.vehicle!!.wheelTaxBack!=""){
                        wheelTaxBackImage = ""
                    }
                    view.findViewById<ConstraintLayout>(R.id.container_vehicle_license).visibility = View.VISIBLE
                    Glide.with(activity!!.applicationContext)
                        .load(schedule.vehicle!!.licensePlate)
                        .placeholder(2131231131)
                        .into(view.findViewById<AppCompatImageView>(R.id.iv_vehicle_license))
                    if (schedule.vehicle!!.licensePlate!=""){
                        licensePlateImage = ""
                    }
                    view.findViewById<ConstraintLayout>(R.id.container_vehicle_license_front).visibility = View.VISIBLE
                    Glide.with(activity!!.applicationContext)
                        .load(schedule.vehicle!!.vehiclePictureFront)
                        .placeholder(2131231131)
                        .into(view.findViewById<AppCompatImageView>(R.id.iv_vehicle_license_front))
                    if (schedule.vehicle!!.vehiclePictureFront!=""){
                        vehicleLicenseFrontImage = ""
                    }
                    view.findViewById<ConstraintLayout>(R.id.container_vehicle_license_back).visibility = View.VISIBLE
                    Glide.with(activity!!.applicationContext)
                        .load(schedule.vehicle!!.vehiclePictureBack)
                        .placeholder(2131231131)
                        .into(view.findViewById<AppCompatImageView>(R.id.iv_vehicle_license_back))
                    if (schedule.vehicle!!.vehiclePictureBack!=""){
                        vehicleLicenseBackImage = ""
                    }

                }
            }

        }else{
            // New-vehicle path: nothing is prefilled and the preload result goes to
            // PreloadObserver in mode 0.
            val registerRequest = EmptyRequest()
            viewModel.preloadRegister(registerRequest)
            getRootView().findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE
            viewModel.registerPreloadResponse.observe(viewLifecycleOwner, PreloadObserver(this, 0))
        }

        // Reapplies the last edit mode, so a view created after onEdit keeps the state it set.
        setFieldsEnabled(getRootView(), AppState.editEnabled)
        // Upper case only, at most 2 chars
        getRootView().findViewById<TextInputEditText>(R.id.et_prefix).filters =
            arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(2))

        // The watcher reads the text back through findCachedView rather than from s, so the field
        // must be in the fragment's current view.
        getRootView().findViewById<TextInputEditText>(R.id.et_prefix).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = (findCachedView(R.id.et_prefix) as TextInputEditText).text.toString()
                // Example: typing "A1" gives a second character that is not a letter, so the text
                // becomes "A" with the cursor after it. The setText call fires this watcher again,
                // but a one-character text fails the length check and stops there.
                if (input.length > 1) {
                    val firstChar = input[1]         // char at index 1
                    // check if not a letter a-z (lowercase + uppercase)
                    if (!(firstChar in 'a'..'z' || firstChar in 'A'..'Z')) {
                        // keep only the first character
                        (findCachedView(R.id.et_prefix) as TextInputEditText).setText(input[0].toString())
                        (findCachedView(R.id.et_prefix) as TextInputEditText).setSelection(1)
                    }
                }
            }
        })
        // These assignments publish the views into the companion for ImageHelper. They run on both
        // paths after the branch.
        vehicleLicenseInput  = getRootView().findViewById(R.id.ed_vehicle_license)
        wheelTaxInput  = getRootView().findViewById(R.id.ed_wheel_tax)
        wheelTaxBackInput  = getRootView().findViewById(R.id.ed_wheel_tax_back)
        vehicleLicenseFrontInput  = getRootView().findViewById(R.id.ed_vehicle_license_front)
        vehicleLicenseBackInput  = getRootView().findViewById(R.id.ed_vehicle_license_back)
        activity!!.applicationContext
        activity!!.applicationContext.let {
            containerWheelTax  = getRootView().findViewById(R.id.container_wheel_tax)
            ivWheelTax  = getRootView().findViewById(R.id.iv_wheel_tax)
            getRootView().findViewById<FloatingActionButton>(R.id.btn_wheelTax_Edit)

            containerWheelTaxBack = getRootView().findViewById(R.id.container_wheel_tax_back)
            ivWheelTaxBack = getRootView().findViewById(R.id.iv_wheel_tax_back)

            getRootView().findViewById<FloatingActionButton>(R.id.btn_wheel_tax_back_Edit)

            containerVehicleLicense = getRootView().findViewById(R.id.container_vehicle_license)
            ivVehicleLicense = getRootView().findViewById(R.id.iv_vehicle_license)
            getRootView().findViewById<FloatingActionButton>(R.id.btn_vehicle_license_Edit)
            containerVehicleLicenseFront = getRootView().findViewById(R.id.container_vehicle_license_front)
            ivVehicleLicenseFront = getRootView().findViewById(R.id.iv_vehicle_license_front)
            getRootView().findViewById<FloatingActionButton>(R.id.btn_vehicle_license_front_Edit)
            containerVehicleLicenseBack = getRootView().findViewById(R.id.container_vehicle_license_back)
            ivVehicleLicenseBack = getRootView().findViewById(R.id.iv_vehicle_license_back)
            getRootView().findViewById<FloatingActionButton>(R.id.btn_vehicle_license_back_Edit)

            // Reads every stored driver row on the calling thread. Only the first row is used, and
            // its driverId and sessionId are copied into AppState when the id is non-empty.
            appDatabase = AppDatabase.getInstance(it)
            driverDao = appDatabase!!.routeDao()
            var driverList =  DriverList()

            driverDao!!.let {dt->
                dt.getAll().let {
                    driverList.items = it
                }
            }
            // getAll's result is dereferenced with !!, so a null list throws here; an empty list
            // just skips the copy.
            driverList.items!!.let {
                if (it.isNotEmpty()) {
                    if (it[0].driverId !="") {
                        AppState.driverId = it[0].driverId
                        AppState.sessionId = it[0].sessionId
                    }
                }
            }

            // Each listener gets this fragment plus an integer code. A picture field and its edit
            // button use different listener classes or codes, so a tap on the field and a tap on
            // its button can behave differently.
            getRootView().findViewById<TextInputEditText>(R.id.ed_license_no).onFocusChangeListener = LicenseNoFocusListener(this)

            getRootView().findViewById<TextInputEditText>(R.id.ed_vehicle_license_front).setOnClickListener(VehicleTitleClickListener(this,1))
            getRootView().findViewById<FloatingActionButton>(R.id.btn_vehicle_license_front_Edit).setOnClickListener(ProfileTabClickListener(this,1) )
            getRootView().findViewById<TextInputEditText>(R.id.ed_vehicle_license_back).setOnClickListener(ProfileActionClickListener(this,2))
            getRootView().findViewById<FloatingActionButton>(R.id.btn_vehicle_license_back_Edit).setOnClickListener(EditFieldClickListener(this, 1))
            getRootView().findViewById<TextInputEditText>(R.id.ed_vehicle_license).setOnClickListener(VehicleTitleClickListener(this,2))
            getRootView().findViewById<FloatingActionButton>(R.id.btn_vehicle_license_Edit).setOnClickListener(ProfileTabClickListener(this,2))
            getRootView().findViewById<TextInputEditText>(R.id.ed_wheel_tax).setOnClickListener(ProfileActionClickListener(this,3))
            getRootView().findViewById<FloatingActionButton>(R.id.btn_wheelTax_Edit).setOnClickListener(EditFieldClickListener(this, 2))
            getRootView().findViewById<TextInputEditText>(R.id.ed_wheel_tax_back).setOnClickListener(ProfileTabClickListener(this,0))
            getRootView().findViewById<FloatingActionButton>(R.id.btn_wheel_tax_back_Edit).setOnClickListener(ProfileActionClickListener(this,0))
            getRootView().findViewById<LinearLayout>(R.id.container).setOnClickListener(EditFieldClickListener(this,0))
            getRootView().findViewById<TextView>(R.id.vehicle_title).setOnClickListener(VehicleTitleClickListener(this,0))

            // The next button gets the driver list read above, including the first row used for
            // AppState.
            nextBtn.setOnClickListener(VehicleClickListener(4, this, driverList))

            getRootView().findViewById<MaterialButton>(R.id.btnTryAgain).setOnClickListener(ProfileActionClickListener(this,1))

            try {
                // Registers this fragment for spinner selections; a failed lookup or cast is
                // swallowed, leaving the spinner without a listener.
                val spinnerObj = getRootView().findViewById<AppCompatSpinner>(R.id.spinner_vehicle_type)
                if (spinnerObj != null) {
                    spinnerObj.onItemSelectedListener = this
                }
            } catch (_: Exception) {
            }
        }
        return getRootView()
    }
    // Handle User Edit Button
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEdit(event: DriverStatusEvent) {
        // status comes from the event; only the value 1 enables the form, and any other value
        // disables it.
        val enable = event.status


        // Edit mode on this tab (index 1) opens the form; on any other tab it stays read-only.
        setFieldsEnabled(getRootView(),enable == 1)

    }


    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (parent != null) {
            when (parent.id) {
                R.id.spinner_vehicle_type -> {
                    // Assumes the spinner's items follow vehicleTypeList's order. For example,
                    // position 2 takes vehicleTypeList[2].vehicleTypeId, and a null list throws
                    // through the !!.
                    vehicleTypeId= preloadData.vehicleTypeList!![position].vehicleTypeId
                }
            }
        }
    }

    /**
     * Always hides the loading panel, then shows the empty panel only for true; both lookups are
     * null-safe once the view is gone.
     */
    fun setEmptyState(empty:Boolean){
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        if (empty){
            findCachedView(R.id.vpEmpty)?.visibility =  View.VISIBLE
        }else{
            findCachedView(R.id.vpEmpty)?.visibility = View.GONE
        }
    }
    /**
     * Leaves vehicleTypeId at its last selected value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
