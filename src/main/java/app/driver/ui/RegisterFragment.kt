/*
 * Builds the driver registration form. When the view is created, it makes sure a shared Room
 * database exists, fills name, phone and email from the first stored driver, starts a preload
 * request through RegisterViewModel and wires click listeners to the inputs and buttons. If
 * previousdata holds a driver with a nonzero id, fillForm copies that driver's details and images
 * into the form and starts a second preload, observed by ResponseHandler. Picked images reach the
 * form through ImageHelper, which writes into views held in the companion and stores Base64 JPEG
 * strings there. Spinner selections turn positions in preloadData's owner and shift lists into
 * ownerTypeCode and shiftTypeCode.
 */
package app.driver.ui

import app.state.AppState
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.mm.mti.driver.network.Application
import app.booking.DriverDao
import app.booking.status.MultiClickListener
import app.driver.sync.ResponseHandler
import app.driver.viewmodel.RegisterViewModel
import app.injection.provideViewModelFactory
import app.ui.clicks.DispatchingClickListener
import app.ui.listeners.MultiClickListener as ViewActionClickListener
import androidx.room.Room
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.ByteArrayOutputStream

/**
 * Both spinners name this fragment as their listener, so onItemSelected tells them apart by view
 * id.
 */
class RegisterFragment : Fragment(), AdapterView.OnItemSelectedListener {
    /**
     * The factory is built lazily from the application context on first access, which needs the
     * fragment to be attached.
     */
    val viewModel by viewModels<RegisterViewModel> {
        provideViewModelFactory(requireActivity().applicationContext)
    }
    @JvmField var profileDao: DriverDao? = null
    @JvmField var ownerTypeCode: Int = 0
    @JvmField var shiftTypeCode: Int = 0
    @JvmField var database: AppDatabase? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * onItemSelected reads it on every selection.
     */
    lateinit var preloadData: RegisterPreloadData
    @JvmField var shiftSpinner: AppCompatSpinner? = null
    @JvmField var typeSpinner: AppCompatSpinner? = null

    var nameField: TextInputEditText? = null
    var phoneField: TextInputEditText? = null
    var emailField: TextInputEditText? = null
    val viewCache = mutableMapOf<Int, View>()


    /**
     * These fields are static, so every instance shares them and onDestroyView does not clear
     * them; ImageHelper reaches the form only through them.
     */
    companion object {

              @JvmField var frontLicenseField: TextInputEditText? = null
                var backLicenseField: TextInputEditText? = null
                var profileImage: ImageView? = null
                var frontLicenseContainer: ConstraintLayout? = null
                var frontLicenseImage: AppCompatImageView? = null
                var backLicenseContainer: ConstraintLayout? = null
                var backLicenseImage: AppCompatImageView? = null

        //Base64
        @JvmField var profileBase64 = ""
        // These start empty; setImageResult fills them with encoded images, and fillForm sets them
        // back to empty when the stored driver has a URL for that side.
        @JvmField var frontLicenseEncoded = ""
        @JvmField var backLicenseEncoded = ""

        /** The licence field, as the preselect of the stored driver's types reads it. */
        @JvmField var registerButtonText: TextInputEditText? = null

        // previousdata only forwards to this lateinit field, so reading either before assignment
        // throws; in onCreateView that throw is caught by the surrounding try.
        lateinit var previousData: DriverInformation
        var previousdata get() = previousData; set(value) { previousData = value }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the fragment is not attached to a context
        requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_register, container, false)
        val btnSave = view.findViewById<Button>(R.id.btnSave)

        RegisterActivity.documentType = 0


        var context: Context? = requireActivity().applicationContext
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check under the class lock stops two threads from each building one.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class.java) {
                if (AppDatabase.instance == null) {
                    // context is declared nullable, so Application.appContext() serves as a
                    // fallback source.
                    if (context == null) {
                        context = Application.appContext()
                    }
                    val builder = Room.databaseBuilder(
                        context!!.applicationContext,
                        AppDatabase::class.java, "driver-db"
                    )
                    // With no migration for a new schema version, Room drops and recreates the
                    // tables, so stored drivers are lost; main-thread queries let getAll below run
                    // synchronously on the UI thread.
                    builder.fallbackToDestructiveMigration()
                    builder.allowMainThreadQueries()
                    AppDatabase.instance = builder.build()
                }
            }
        }
        this.database = AppDatabase.instance!!
        // These assignments point the companion fields at this view, so later ImageHelper calls
        // update it.
        frontLicenseField = view.findViewById(R.id.et_front)
        backLicenseField = view.findViewById(R.id.et_back)
        profileImage = view.findViewById(R.id.ivProfile)
        requireActivity().applicationContext
        shiftSpinner = view.findViewById(R.id.shift_spinner)
        typeSpinner = view.findViewById(R.id.spinner_type)
        nameField = view.findViewById(R.id.et_name)
        phoneField = view.findViewById(R.id.et_phone)
        emailField = view.findViewById(R.id.et_email)
        frontLicenseContainer = view.findViewById(R.id.container_license_plate_front)
        frontLicenseImage = view.findViewById(R.id.iv_license_plate_front)
        val btn_license_plate_front_Edit =
            view.findViewById<FloatingActionButton>(R.id.btn_license_plate_front_Edit)
        backLicenseContainer = view.findViewById(R.id.container_license_plate_back)
        backLicenseImage = view.findViewById(R.id.iv_license_plate_back)
        val btn_license_plate_back_Edit =
            view.findViewById<FloatingActionButton>(R.id.btn_license_plate_back_Edit)



        profileDao = database!!.routeDao()
        val driver = profileDao!!.getAll()
        // Only the first stored row is used, and nothing is filled when the table is empty.
        if (driver.isNotEmpty()) {
            view.findViewById<TextInputEditText>(R.id.et_phone).setText(driver[0].phoneNo)
            view.findViewById<TextInputEditText>(R.id.et_name).setText(driver[0].name)
            view.findViewById<TextInputEditText>(R.id.et_email).setText(driver[0].email)
            // The session values are copied only for a non-empty driverId, so an empty one leaves
            // the earlier AppState values in place.
            if (driver[0].driverId != "") {
                AppState.driverId = driver[0].driverId
                AppState.sessionId = driver[0].sessionId
            }

        }

        val registerPreloadRequest = EmptyRequest()
        // The loading overlay stays visible until setEmptyState hides it.
        view.findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE
        viewModel.preloadRegister(registerPreloadRequest)
        // Binding to viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.registerPreloadResponse.observe(viewLifecycleOwner,
            RegisterObserver(this, view)
        )
        btnSave.setOnClickListener(DriverInfoSubmitClickListener(view, this, 0))
        view.findViewById<ImageView>(R.id.ivProfile)
            .setOnClickListener(FlowStepClickListener(this, 0))
        // This MultiClickListener is the one from app.booking.status; the one at view12 is
        // app.ui.listeners.MultiClickListener, imported under the ViewActionClickListener alias.
        view.findViewById<TextInputEditText>(R.id.et_front)
            .setOnClickListener(MultiClickListener(14, this))
        view.findViewById<FloatingActionButton>(R.id.btn_license_plate_front_Edit)
            .setOnClickListener(LoginClickListener(this, 1))
        view.findViewById<TextInputEditText>(R.id.et_back)
            .setOnClickListener(DispatchingClickListener(19, this))
        view.findViewById<FloatingActionButton>(R.id.btn_license_plate_back_Edit)
            .setOnClickListener(FlowStepClickListener(this, 1))
        view.findViewById<View>(R.id.view12)
            .setOnClickListener(ViewActionClickListener(5, this, view))
        view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener(
            MenuClickListener(this, view, 0)
        )

        // Any exception in this block is caught and ignored, so listeners set before the throw
        // stay attached and fillForm is skipped.
        try {
            val spinner = view.findViewById<AppCompatSpinner>(R.id.spinner_type)
            spinner?.onItemSelectedListener = this
            val shiftSpinner = view.findViewById<AppCompatSpinner>(R.id.shift_spinner)
            shiftSpinner?.onItemSelectedListener = this

            // driverId is an Int here, unlike the String id of the stored DriverDao rows.
            if (previousdata.driverId != 0) {
                fillForm(view, previousdata)
            }
        } catch (
            ex: Exception
        ) {
        }


        view.findViewById<MaterialButton>(R.id.btnTryAgain)
            .setOnClickListener(DriverInfoSubmitClickListener(view, this, 1))
        view.findViewById<BorderLessButton>(R.id.btnBack)
            .setOnClickListener(LoginClickListener(this, 0))

        return view
    }

    fun fillForm(view: View, driver: DriverInformation) {
        // The session values come from previousdata, not from the driver parameter, even though
        // callers may pass different objects.
        AppState.driverId = previousdata.driverId.toString()
        AppState.sessionId = previousdata.sessionId



        val registerPreloadRequest = EmptyRequest()

        viewModel.preloadRegister(registerPreloadRequest)
        // This adds a second observer to the same LiveData, so from now on each emission reaches
        // both RegisterObserver and ResponseHandler.
        viewModel.registerPreloadResponse.observe(
            viewLifecycleOwner, ResponseHandler(
                view, this, driver, 3
            )
        )
        phoneField!!.setText(driver.phoneNo)
        nameField!!.setText(driver.name)
        emailField!!.setText(driver.email)
        view.findViewById<TextInputEditText>(R.id.et_nrc)!!.setText(driver.nrc)
        view.findViewById<TextInputEditText>(R.id.et_address)!!.setText(driver.address)
        // The licence fields show fixed names rather than the stored files' names.
        frontLicenseField!!.setText("FrontLicense.png")
        backLicenseField!!.setText("BackLicense.png")




        run {
            // Glide is given the application context, so these loads are not tied to the
            // fragment's lifecycle.
            Glide.with(getActivity()!!.applicationContext).load(driver.profilePhoto)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.user_profile)
                .into(view.findViewById<ImageView>(R.id.ivProfile)!!)
        }


        // front license
        view.findViewById<ConstraintLayout>(R.id.container_license_plate_front).visibility = android.view.View.VISIBLE
        run {
            Glide.with(getActivity()!!.applicationContext)
                .load(driver.drivingLicenseFront)

                .placeholder(R.drawable.user_profile).into(view.findViewById<AppCompatImageView>(R.id.iv_license_plate_front)!!)
        }
        // A stored URL for this side clears any encoding picked earlier.
        if (driver.drivingLicenseFront != "") {
            frontLicenseEncoded = ""

        }
        // back license
        view.findViewById<ConstraintLayout>(R.id.container_license_plate_back).visibility = android.view.View.VISIBLE
        run {
            Glide.with(getActivity()!!.applicationContext)
                .load(driver.drivingLicenseBack)

                .placeholder(R.drawable.user_profile).into(view.findViewById<AppCompatImageView>(R.id.iv_license_plate_back)!!)
        }
        if (driver.drivingLicenseBack != "") {
            backLicenseEncoded = ""

        }



    }

    @JvmField var frontFileNames = ArrayList<String>()
    @JvmField var backFileNames = ArrayList<String>()

    /**
     * This object holds no fragment reference and works only through the companion fields, so it
     * updates whichever view assigned them last.
     */
    object ImageHelper {
        fun setImageResult(

            type: Int, fileName: String, bitmap: Bitmap, uri: android.net.Uri?
        ) {
            // type 1 is the front licence and 2 the back; any other value updates the profile
            // photo. For example, type 1 with "a.jpg" puts "a.jpg" in et_front, shows the front
            // container, loads uri into its image and stores the encoding in frontLicenseEncoded.
            when (type) {
                1 -> {
                    // The field and container use !!, so this throws if no view has assigned them,
                    // while the image view is skipped when it is null.
                    frontLicenseField!!.setText(fileName)
                    frontLicenseContainer!!.visibility = android.view.View.VISIBLE
                    frontLicenseImage?.let {
                        Glide.with(it.context)
                            .load(uri)
                            .centerCrop()
                            .into(it)
                    }
                    frontLicenseEncoded = encodeBitmapBase64(bitmap)
                }

                2 -> {
                    backLicenseField!!.setText(fileName)

                    backLicenseContainer!!.visibility = android.view.View.VISIBLE
                    backLicenseImage?.let {
                        Glide.with(it.context)
                            .load(uri)
                            .centerCrop()
                            .into(it)
                    }
                    backLicenseEncoded = encodeBitmapBase64(bitmap)
                }

                else -> {
                    profileImage?.let {
                        Glide.with(it.context).asBitmap().load(uri)
                            .circleCrop()
                            .into(it)
                    }
                    profileBase64 = encodeBitmapBase64(bitmap)
                }
            }
        }

        // Halves each side with filtering before encoding, so a 1600x1200 bitmap becomes 800x600;
        // integer division turns a 1-pixel side into 0, which createScaledBitmap rejects with
        // IllegalArgumentException. The JPEG is written at quality 100, and Base64.DEFAULT inserts
        // line breaks in the output.
        fun encodeBitmapBase64(bitmap: Bitmap): String {
            val resized = Bitmap.createScaledBitmap(
                bitmap,
                bitmap.width / 2,
                bitmap.height / 2,
                true
            )


            val byteArrayOutputStream = ByteArrayOutputStream()
            resized.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }


    }


    @JvmField val pendingUploads = ArrayList<Any>()
    @JvmField val pendingDeletes = ArrayList<Any>()

    // The preloaded owner and shift types' positions of the stored driver's choices.
    @JvmField var pendingCodeA = 0
    @JvmField var pendingCodeB = 0


    var targetWidth = 0
    var targetHeight = 0


    /**
     * An owner code of 1 hides the shift spinner and sets shiftTypeCode to 3. Any other code shows
     * the spinner and takes the shift code at its current position. For example, owner code 2 with
     * the shift spinner on position 0 copies shiftTypeList[0].code.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long,
    ) {
        if (parent == null) return
        when (parent.id) {
            R.id.spinner_type -> {
                // An empty list returns early, but a null list throws at the !!.
                if (preloadData.ownerTypeList!!.isEmpty()) return
                ownerTypeCode = preloadData.ownerTypeList!![position].code
                if (preloadData.ownerTypeList!![position].code != 1) {
                    shiftSpinner!!.visibility = android.view.View.VISIBLE
                    // getOrNull leaves shiftTypeCode unchanged when the spinner has no selection
                    // (position -1) or the list is shorter than the position.
                    preloadData.shiftTypeList?.getOrNull(shiftSpinner!!.selectedItemPosition)?.let { shiftTypeCode = it.code }

                } else {
                    shiftSpinner!!.visibility = android.view.View.GONE
                    shiftTypeCode = 3
                    return

                }
            }

            R.id.shift_spinner -> {
                if (preloadData.shiftTypeList!!.isEmpty()) return
                // position indexes the preloaded list directly, so the spinner's items must be in
                // the same order as shiftTypeList.
                shiftTypeCode = preloadData.shiftTypeList!![position].code
            }

            else -> return
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Forwards to findCachedView, which caches the same way as in LostAndFoundFragment.
     */
    fun getCachedView(id: Int): View? = findCachedView(id)

    fun findCachedView(id: Int): View? =
        viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }


    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    fun setEmptyState(isEmpty: Boolean) {
        // The loading overlay is hidden in both cases; only vpEmpty depends on isEmpty.
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        if (isEmpty) {
            findCachedView(R.id.vpEmpty)?.visibility = View.VISIBLE
        } else {
            findCachedView(R.id.vpEmpty)?.visibility = View.GONE

        }
    }

    /**
     * Starts the image picker with cropping and compress(1024), which ImagePicker takes as a size
     * limit in kilobytes; the picked image comes back as an activity result.
     */
    fun configureImageCache() {
        val cacheConfig = ImagePicker.with(this)
            .apply {
                crop()
                compress(1024)
            }
        cacheConfig.start()
    }
}
