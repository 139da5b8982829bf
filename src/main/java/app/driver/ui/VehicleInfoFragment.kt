package app.driver.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker as Picker
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.RegisterActivity
import com.mm.mti.driver.components.BorderLessButton
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation
import com.mm.mti.driver.data.model.register.EmptyRequest
import com.mm.mti.driver.data.model.register.RegisterPreloadData
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse
import app.state.AppState as Constant
import app.callback2.MultiTask
import androidx.lifecycle.Observer
import app.driver.sync.DeferredHandler
import kotlin.jvm.internal.Ref
import di.provideDriverInformationViewModelFactory
import di.provideRegisterViewModelFactory
import listener.RegisterStepListener
import app.booking.DriverDao
import app.driver.viewmodel.DriverInformationViewModel
import viewmodel.RegisterViewModel
import java.io.ByteArrayOutputStream

/**
 * Registration step that collects the vehicle's number, model, type and five document photos.
 * Picked photos are stored as Base64 strings in the companion object, and a driver's earlier data
 * can be filled in when the screen opens.
 */
class VehicleInfoFragment : Fragment(), AdapterView.OnItemSelectedListener {

    /**
     * Static holder for the five photo slots, each with its text field, preview container, preview
     * image and Base64 string. The views are assigned in onCreateView, and applyPickedImage writes
     * all four parts of a slot at once. Because these fields are static, they outlive the fragment
     * and are shared by every instance of it.
     */
    companion object ImagePicker {
        // Front
        var editVehicleLicenseFront: TextInputEditText? = null
        var containerVehicleLicenseFront: ConstraintLayout? = null
        var imageVehicleLicenseFront: AppCompatImageView? = null
        /**
         * Base64 JPEG of the picked front photo. It stays empty until a photo is picked, and
         * fillVehicleInfo sets it back to empty when the server already holds that image.
         */
        @JvmField
        var vehicleLicenseFrontImage: String = ""
        // Back
        var editVehicleLicenseBack: TextInputEditText? = null
        var containerVehicleLicenseBack: ConstraintLayout? = null
        var imageVehicleLicenseBack: AppCompatImageView? = null
        @JvmField
        var vehicleLicenseBackImage: String = ""
        // 车照
        @JvmField
        var editVehicleLicense: TextInputEditText? = null
        var containerVehicleLicense: ConstraintLayout? = null
        var imageVehicleLicense: AppCompatImageView? = null
        @JvmField
        var vehicleLicenseImage: String = ""
        // wheelTax
        var editWheelTax: TextInputEditText? = null
        var containerWheelTax: ConstraintLayout? = null
        var imageWheelTax: AppCompatImageView? = null
        @JvmField
        var wheelTaxImage: String = ""
        // wheelTaxBack
        var editWheelTaxBack: TextInputEditText? = null
        var containerWheelTaxBack: ConstraintLayout? = null
        var imageWheelTaxBack: AppCompatImageView? = null
        @JvmField
        var wheelTaxBackImage: String = ""

        /** The licence number field, as the vehicle-type preselect reads it. */
        @JvmField
        var inputField: TextInputEditText? = null

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         * onCreateView relies on its try block to skip the prefill in that case.
         */
        lateinit var previousData: DriverInformation
        var previousdata get() = previousData; set(value) { previousData = value }

        /**
         * Routes a picked image to slot 1 to 5. It shows the file name, reveals the preview
         * container, loads the uri into the preview and stores the Base64 form of the bitmap. Any
         * other index changes nothing. The edit fields must have been assigned by onCreateView
         * first, or the non-null assertions throw.
         */
        fun applyPickedImage(
            index: Int,
            fileName: String,
            bitmap: Bitmap,
            uri: Uri?,
        ) {
            when (index) {
                1 -> {
                    // Vehicle Front Photo
                    editVehicleLicenseFront!!.setText(fileName)

                    containerVehicleLicenseFront!!.isVisible = true
                    imageVehicleLicenseFront?.let { imageView ->
                        Glide.with(imageView.context).asBitmap().load(uri).centerCrop().into(imageView)
                    }
                    vehicleLicenseFrontImage = bitmapToBase64(bitmap)
                    return
                }
                2 -> {
                    // Vehicle Back Photo
                    editVehicleLicenseBack!!.setText(fileName)

                    containerVehicleLicenseBack!!.isVisible = true
                    imageVehicleLicenseBack?.let { imageView ->
                        Glide.with(imageView.context).asBitmap().load(uri).centerCrop().into(imageView)
                    }
                    vehicleLicenseBackImage = bitmapToBase64(bitmap)
                    return
                }
                3 -> {
                    // Vehicle License
                    editVehicleLicense!!.setText(fileName)

                    containerVehicleLicense!!.isVisible = true
                    imageVehicleLicense?.let { imageView ->
                        Glide.with(imageView.context).asBitmap().load(uri).centerCrop().into(imageView)
                    }
                    vehicleLicenseImage = bitmapToBase64(bitmap)
                    return
                }
                4 -> {
                    // Wheel Tax Front
                    editWheelTax!!.setText(fileName)

                    containerWheelTax!!.isVisible = true
                    // Unlike the other slots, this one loads the uri without asBitmap, so Glide
                    // picks the decoded type itself.
                    imageWheelTax?.let { imageView ->
                        Glide.with(imageView.context).load(uri).centerCrop().into(imageView)
                    }
                    wheelTaxImage = bitmapToBase64(bitmap)
                    return
                }
                5 -> {
                    // Wheel Tax Back
                    editWheelTaxBack!!.setText(fileName)

                    containerWheelTaxBack!!.isVisible = true
                    imageWheelTaxBack?.let { imageView ->
                        Glide.with(imageView.context).asBitmap().load(uri).centerCrop().into(imageView)
                    }
                    wheelTaxBackImage = bitmapToBase64(bitmap)
                    return
                }
            }
        }

        /**
         * Halves both sides with bilinear filtering, encodes the result as JPEG at quality 100 and
         * returns it as Base64. For example, a 3000×2000 bitmap becomes 1500×1000 before encoding.
         * Integer division turns a side of 1 pixel into 0, and createScaledBitmap throws for a
         * zero size. Base64.DEFAULT inserts line breaks into the output.
         */
        fun bitmapToBase64(bitmap: Bitmap): String {
            val resized = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
            val stream = ByteArrayOutputStream()
            resized.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val byteArray = stream.toByteArray()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
    }

    /**
     * Not a delegated property, so this holds the Lazy itself, and callers must read .value. The
     * factory is built from the application context on first access.
     */
    @JvmField val registerViewModel = viewModels<DriverInformationViewModel> {
        provideDriverInformationViewModelFactory(requireActivity().applicationContext)
    }
    val vehicleViewModel: RegisterViewModel by viewModels {
        provideRegisterViewModelFactory(activity!!.applicationContext)
    }

    @JvmField var database: AppDatabase? = null
    @JvmField var vehicleDao: DriverDao? = null

    private val pendingUris = ArrayList<String>()
    private val pendingFiles = ArrayList<String>()
    @JvmField var tempPaths = arrayListOf<String>()
    @JvmField var tempFiles = arrayListOf<String>()
    /**
     * Slot index for the next pick, kept in RegisterActivity.roomSide rather than in this
     * fragment. The value therefore lives outside the fragment instance while the picker is open.
     * Values 1 to 5 match the cases in applyPickedImage.
     */
    private var pendingIndex get() = RegisterActivity.roomSide; set(value) { RegisterActivity.roomSide = value }

    /**
     * Maps view id to view for getCachedView. It is cleared in onDestroyView so that views from a
     * destroyed hierarchy are never returned.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * onItemSelected reads this, so it must be assigned before the first spinner selection.
     */
    lateinit var preloadData: RegisterPreloadData

    /**
     * Stays 0 until the spinner reports a selection.
     */
    @JvmField var selectedVehicleTypeId = 0

    /**
     * Set in onAttach from the host activity.
     */
    @JvmField var callback: RegisterStepListener? = null

    /**
     * 初始化View
     */
    override fun onCreateView(
            inflater: LayoutInflater,  container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(2131558583, container, false)
        val options = root.findViewById<Button>(R.id.btnNext)

        // A static on RegisterActivity, shared by every screen that reads it.
        RegisterActivity.documentType = 1;

        // 车证前打开 照片选择
        editVehicleLicenseFront = root.findViewById(R.id.ed_vehicle_license_front)
        // 车证后打开 照片选择
        editVehicleLicenseBack = root.findViewById(R.id.ed_vehicle_license_back)
        // 车照打开 照片选择
        editVehicleLicense = root.findViewById(R.id.ed_vehicle_license)
        // 輪税打开 照片选择
        editWheelTax = root.findViewById(R.id.ed_wheel_tax)
        // 輪税Back打开 照片选择
        editWheelTaxBack = root.findViewById(R.id.ed_wheel_tax_back)

        activity!!.applicationContext

        containerVehicleLicenseFront = root.findViewById(R.id.container_vehicle_license_front)
        imageVehicleLicenseFront = root.findViewById(R.id.iv_vehicle_license_front)
        val vehicleLicenseFrontBtn: FloatingActionButton = root.findViewById(R.id.btn_vehicle_license_front_Edit)
        containerVehicleLicenseBack = root.findViewById(R.id.container_vehicle_license_back)
        imageVehicleLicenseBack = root.findViewById(R.id.iv_vehicle_license_back)
        val vehicleLicenseBackBtn: FloatingActionButton = root.findViewById(R.id.btn_vehicle_license_back_Edit)
        containerVehicleLicense = root.findViewById(R.id.container_vehicle_license)
        imageVehicleLicense = root.findViewById(R.id.iv_vehicle_license)
        val vehicleLicenseBtn: FloatingActionButton = root.findViewById(R.id.btn_vehicle_license_Edit)
        containerWheelTax = root.findViewById(R.id.container_wheel_tax)
        imageWheelTax = root.findViewById(R.id.iv_wheel_tax)
        val WheelTaxBtn: FloatingActionButton = root.findViewById(R.id.btn_wheelTax_Edit)
        containerWheelTaxBack = root.findViewById(R.id.container_wheel_tax_back)
        imageWheelTaxBack = root.findViewById(R.id.iv_wheel_tax_back)
        val WheelTaxBackBtn: FloatingActionButton = root.findViewById(R.id.btn_wheel_tax_back_Edit)

        database = AppDatabase.getInstance(activity!!.applicationContext)

        // Plate prefix: at most two upper-case characters, the second one a letter
        val editPrefix = root.findViewById<TextInputEditText>(R.id.et_prefix)
        // AllCaps runs before LengthFilter, so typing "ab" yields "AB" and a third character is
        // dropped.
        editPrefix.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(2))
        // Looks the field up through getCachedView. This works because text changes only arrive
        // after onCreateView has returned and the fragment's view exists.
        editPrefix.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(originalInput: Editable?) {
                val input = (getCachedView(R.id.et_prefix) as TextInputEditText).text
                val inputString = input.toString()
                if (inputString.length > 1) {
                    val second = inputString[1]
                    // Keeps only the first character when the second is not an ASCII letter, e.g.
                    // "A1" becomes "A" with the cursor after it. The setText call fires this
                    // watcher again, but the text then has one character and the check ends there.
                    if (second !in 'a'..'z' && second !in 'A'..'Z') {
                        (getCachedView(R.id.et_prefix) as TextInputEditText).setText(inputString[0].toString())
                        (getCachedView(R.id.et_prefix) as TextInputEditText).setSelection(1)
                    }
                }

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int,count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,count: Int) {}
        })

        vehicleDao = database!!.routeDao()
        // Reads every stored driver row synchronously. Only the first row is used, and only if it
        // is enabled.
        val driverList = vehicleDao!!.getAll()
        // Restore the session of the stored driver
        if (driverList.isNotEmpty() && driverList[0].enabled) {
            Constant.driverId = driverList[0].driverId
            Constant.sessionId = driverList[0].sessionId
        }

        // Load the registration preload data
        val emptyRequest = EmptyRequest()
        // The loading view stays visible until an observer of registerPreloadResponse hides it
        // through showEmptyView.
        vehicleViewModel.preloadRegister(emptyRequest)

        root.findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE

        vehicleViewModel.registerPreloadResponse.observe(
                viewLifecycleOwner, MultiTask(3, this, root))

        val identityNoEt = root.findViewById<TextInputEditText>(R.id.ed_license_no)
        // When focus leaves a non-empty number field, the model field is cleared. Every focus
        // change, gained or lost, is then passed to a new LicenseFocusChangeListener.
        identityNoEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val text = identityNoEt.text.toString().trim()

                if (text.isNotEmpty()) {
                    val vehicleView = root.findViewById<TextInputEditText>(R.id.ed_vehicle_model)
                    vehicleView.setText("")
                }
            }
            // The number is then checked with the server, which fills the vehicle's fields.
            LicenseFocusChangeListener(this, root).onFocusChange(identityNoEt, hasFocus)
        }

        // 車証明前打开 照片选择
        val editVehicleLicenseFrontTxt = root.findViewById<TextInputEditText>(R.id.ed_vehicle_license_front)
        // Each slot opens the picker from two places, its text field and its edit button, and both
        // set the same index before picking.
        editVehicleLicenseFrontTxt.setOnClickListener {
            pendingIndex = 1
            pickImage()
        }
        vehicleLicenseFrontBtn.setOnClickListener {
            pendingIndex = 1
            pickImage()
        }
        // 車控え前打开 照片选择
        val editVehicleLicenseBackTxt = root.findViewById<TextInputEditText>(R.id.ed_vehicle_license_back)
        editVehicleLicenseBackTxt.setOnClickListener {
            pendingIndex = 2
            pickImage()
        }
        vehicleLicenseBackBtn.setOnClickListener {
            pendingIndex = 2
            pickImage()
        }
        // 車照打开 照片选择
        val editVehicleLicenseTxt = root.findViewById<TextInputEditText>(R.id.ed_vehicle_license)
        editVehicleLicenseTxt.setOnClickListener {
            pendingIndex = 3
            pickImage()
        }
        vehicleLicenseBtn.setOnClickListener {
            pendingIndex = 3
            pickImage()
        }
        // 輪税打开 照片选择
        val editWheelTaxTxt = root.findViewById<TextInputEditText>(R.id.ed_wheel_tax)
        editWheelTaxTxt.setOnClickListener {
            pendingIndex = 4
            pickImage()
        }
        WheelTaxBtn.setOnClickListener {
            pendingIndex = 4
            pickImage()
        }
        // 輪税Back打开 照片选择
        val editWheelTaxBackTxt = root.findViewById<TextInputEditText>(R.id.ed_wheel_tax_back)
        editWheelTaxBackTxt.setOnClickListener {
            pendingIndex = 5
            pickImage()
        }
        WheelTaxBackBtn.setOnClickListener {
            pendingIndex = 5
            pickImage()
        }

        //登録ボタン
        options.setOnClickListener(VehicleSubmitClickListener(root, this, Ref.ObjectRef<Any>(), 1))

        // Tapping outside the inputs hides the soft keyboard
        root.findViewById<LinearLayout>(R.id.container).setOnClickListener {
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
        }
        root.findViewById<TextView>(R.id.vehicle_title).setOnClickListener {
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(root.windowToken, 0)
        }

        //戻るボタン
        root.findViewById<BorderLessButton>(R.id.btn_previous).setOnClickListener(FlowStepFetchClickListener(this, 1))

        // Reload the preload data after a failure
        root.findViewById<MaterialButton>(R.id.btnTryAgain).setOnClickListener {
            showEmptyView(false)
            root.findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE
            vehicleViewModel.preloadRegister(EmptyRequest())
            vehicleViewModel.registerPreloadResponse.observe(viewLifecycleOwner, MultiTask(3, this, root))
        }

        // Any exception here is swallowed. If previousData was never assigned, the prefill is
        // skipped, but the spinner listener set before it stays in place.
        try {
            val vehicleTypeSpinner =
                root.findViewById<AppCompatSpinner?>(R.id.spinner_vehicle_type)
            vehicleTypeSpinner?.onItemSelectedListener = this
            //ビークル情報画面が分かれる場合　前の画面情報を表示する
            if (previousdata.driverId != 0) {
                fillVehicleInfo(root, previousdata)
            }

        } catch (ignored: Exception) {

        }

        return root
    }


    /**
     * Does nothing when the driver has no vehicle. Otherwise it sends a second preload request
     * with a DeferredHandler observer, fills the number and model, and puts fixed file names in
     * all five slots. Each slot's container is shown with the stored image loaded. A slot's Base64
     * string is cleared whenever the stored value is not the empty string, and that includes null.
     * For example, with wheelTax = null the preview still loads null and wheelTaxImage becomes "".
     */
    fun fillVehicleInfo(
        root: View,
        information: DriverInformation,
    ) {
        information.vehicle?.let { vehicleInfo ->
            val vehicleViewModel = vehicleViewModel
            val emptyRequest = EmptyRequest()
            vehicleViewModel.preloadRegister(emptyRequest)
            vehicleViewModel.registerPreloadResponse.observe(
                    viewLifecycleOwner, DeferredHandler(this, information, root, 0))
            root.findViewById<TextInputEditText>(R.id.ed_license_no).setText(vehicleInfo.vehicleNo)
            root.findViewById<TextInputEditText>(R.id.ed_vehicle_model).setText(vehicleInfo.vehicleModel)
            vehicleInfo.vehicleNo

            // 始终填充默认文件名
            root.findViewById<TextInputEditText>(R.id.ed_wheel_tax).setText("WheelTaxFront.png")
            root.findViewById<TextInputEditText>(R.id.ed_wheel_tax_back).setText("WheelTaxBack.png")
            root.findViewById<TextInputEditText>(R.id.ed_vehicle_license).setText("Vehicle.png")
            root.findViewById<TextInputEditText>(R.id.ed_vehicle_license_front).setText("FrontRoom.png")
            root.findViewById<TextInputEditText>(R.id.ed_vehicle_license_back).setText("BackRoom.png")

            // Wheel tax front
            checkDefaultValue(
                root,
                R.id.container_wheel_tax,
                R.id.iv_wheel_tax,
                vehicleInfo.wheelTax
            )
            if (vehicleInfo.wheelTax != "") {
                wheelTaxImage = ""
            }

            // Wheel tax back
            checkDefaultValue(
                root,
                R.id.container_wheel_tax_back,
                R.id.iv_wheel_tax_back,
                vehicleInfo.wheelTaxBack
            )
            if (vehicleInfo.wheelTaxBack != "") {
                wheelTaxBackImage = ""
            }

            // License plate
            checkDefaultValue(
                root,
                R.id.container_vehicle_license,
                R.id.iv_vehicle_license,
                vehicleInfo.licensePlate
            )
            if (vehicleInfo.licensePlate != "") {
                vehicleLicenseImage = ""
            }

            // Vehicle picture front
            checkDefaultValue(
                root,
                R.id.container_vehicle_license_front,
                R.id.iv_vehicle_license_front,
                vehicleInfo.vehiclePictureFront
            )
            if (vehicleInfo.vehiclePictureFront != "") {
                vehicleLicenseFrontImage = ""
            }

            // Vehicle picture back
            checkDefaultValue(
                root,
                R.id.container_vehicle_license_back,
                R.id.iv_vehicle_license_back,
                vehicleInfo.vehiclePictureBack
            )
            if (vehicleInfo.vehiclePictureBack != "") {
                vehicleLicenseBackImage = ""
            }

        }
    }

    /**
     * Only the vehicle-type spinner is handled; selections from other adapter views are ignored.
     * The position indexes preloadData.vehicleTypeList directly, so the list must be non-null and
     * must match the spinner's order.
     */
    override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long,
    ) {
        when (adapterView?.id) {
            R.id.spinner_vehicle_type -> {
                selectedVehicleTypeId =
                    preloadData.vehicleTypeList!![position].vehicleTypeId
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        
    }

    /**
     * A host that does not implement RegisterStepListener makes this cast throw
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as RegisterStepListener
    }

    /**
     * The static view fields in the companion object are not cleared here, only the cache.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Looks the view up on first use and caches it. It returns null when the fragment has no view
     * yet or the id is absent. Nulls are not cached, so a later call tries again.
     */
    fun getCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            val rootView = view ?: return null
            cached = rootView.findViewById(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    // The preload lists and the driver's vehicle type, as the preload observers fill them.
    @JvmField val prefixNames = ArrayList<String>()
    /**
     * Holds elements of any type, as the observers that fill it supply them.
     */
    @JvmField val prefixList = ArrayList<Any>()
    @JvmField val vehicleTypeNames = ArrayList<String>()
    @JvmField val vehicleTypes = ArrayList<Any>()
    /**
     * Index of the driver's vehicle type within the preload list, 0 until an observer sets it.
     */
    @JvmField var selectedTypeIndex = 0

    /**
     * showEmptyState, showError and showRetryView all do the same thing, delegating to
     * showEmptyView with the same flag.
     */
    fun showEmptyState(isEmpty: Boolean) = showEmptyView(isEmpty)

    fun showError(isEmpty: Boolean) = showEmptyView(isEmpty)

    fun showRetryView(isEmpty: Boolean) = showEmptyView(isEmpty)

    /** What the slot listeners call once they set the slot: the picker opens. */
    fun configureCache() = pickImage()

    // Hides the loading view and shows the empty view when there is nothing to show
    /** The preload answer shown on view, as the screen's own preload observer (MultiTask 3) shows it. */
    fun openDialog(response: RegisterPreloadResponse, view: View) {
        @Suppress("UNCHECKED_CAST")
        val preloadObserver = MultiTask(3, this, view) as Any as Observer<RegisterPreloadResponse>
        preloadObserver.onChanged(response)
    }

    /**
     * Always hides the loading view. The empty view is shown only when isEmpty is true and hidden
     * otherwise.
     */
    fun showEmptyView(isEmpty: Boolean) {
        getCachedView(R.id.vpLoading)?.visibility = View.GONE
        if (isEmpty) {
            getCachedView(R.id.vpEmpty)?.visibility = View.VISIBLE
        } else {
            getCachedView(R.id.vpEmpty)?.visibility = View.GONE
        }
    }

    // Opens the image picker; the picked image is compressed to 1024 KB
    fun pickImage() {
        // Started with this fragment, so the picked result comes back to the fragment rather than
        // to the activity.
        Picker.with(this)
            .compress(1024)
            .start()
    }

    /**
     * Shows the image container and loads the stored image into it
     */
    private fun checkDefaultValue(
            root: View,
            container: Int,
            imageView: Int,
            value: String?
    ) {
        // Glide is bound to the application context, so the load is not tied to this fragment's
        // lifecycle. A null or empty value still shows the container.
        root.findViewById<ConstraintLayout>(container).visibility = View.VISIBLE
        Glide.with(activity!!.applicationContext)
            .load(value)
            .placeholder(2131231131)
            .into(
                root.findViewById<AppCompatImageView>(imageView)
            )
    }
}
