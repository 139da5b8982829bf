/*
 * Runs as the driver app's entry screen and decides from the first row of the local driver table
 * where to send the driver. A row with a driverId and dutyStatus 3 goes to MainActivity when
 * approveStatus is 2; other dutyStatus values go to RegisterActivity. Without a local user, the
 * login button sends the typed phone number, the ANDROID_ID and the Firebase uid through
 * RegisterViewModel, and RegisterResponseCallback handles the reply. Anonymous Firebase sign-in at
 * startup supplies that uid. The activity also switches the UI language between English and
 * Burmese and runs a two-stage request for foreground and then background location permission,
 * sharing request code 200.
 */
package com.mm.mti.driver.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import callbacks.DialogListener
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.FirebaseMessaging
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.register.RegisterRequest
import com.mm.mti.driver.data.model.register.UserModel
import com.mm.mti.driver.network.Application
import app.dialog.MessageDialog
import app.dialog.PermissionDialogFragment
import app.booking.status.PhoneAuthCompletionListener
import app.booking.status.RegisterResponseCallback
import app.state.AppState
import app.booking.DriverDao
import app.driver.viewmodel.RegisterViewModel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class LoginActivity : DriverBaseActivity(), DialogListener {

    /**
     * Assigned at the start of onCreate, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: AppDatabase
    /**
     * The login button reads from this DAO again later, so it must stay assigned after onCreate.
     */
    lateinit var userDao: DriverDao
    @JvmField
    var dialogHelper: MessageDialog = MessageDialog()
    @JvmField
    var hasLocalUser: Boolean = false //set when a local user is saved
    /**
     * Kept between onResume calls, so one dialog instance is shown and later dismissed once
     * permission is granted.
     */
    var locationPermissionDialog: PermissionDialogFragment?= null

    val viewModel: RegisterViewModel by viewModels()
    /**
     * Cancelling the dialog closes the login screen.
     */
    override fun onDialogCancel() {
        finish()
    }

    override fun onDialogResult(requestCode: Int?) {
    }

    @SuppressLint("HardwareIds", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The !! throws if AppDatabase.getInstance returns null.
        database = AppDatabase.getInstance(applicationContext)!!
        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                "com.mm.mti.driver",
                PackageManager.GET_SIGNATURES
            )
            // Logs a Base64 SHA digest of each signing certificate of the installed package.
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {

        }

        userDao = database.routeDao()
        // An empty list leaves hasLocalUser false, so the screen waits for phone entry.
        val listE =  userDao.getAll()
        if(listE.isNotEmpty()){
            // A first row with an empty driverId counts as no user: the table is cleared and
            // registration is tried with whatever the phone field holds.
            if (listE[0].driverId != "") { //has local user
                hasLocalUser = true
            } else{
                userDao = database.routeDao()
                userDao.clear()
                if (!hasLocalUser) {
                    val phoneEdit = findViewById<AppCompatEditText>(R.id.ph_edt)
                    if (phoneEdit.text.isNullOrBlank()) {
                        phoneEdit.error = resources.getString(R.string.txt_error_empty_phone)
                    } else {
                        registerPhone(phoneEdit.text.toString(), false)
                    }
                }
            }
        }
        // Example: dutyStatus 3 with approveStatus 2 opens MainActivity; dutyStatus 3 with
        // approveStatus 1 shows the stored dialogMessage if it is not empty; dutyStatus 1 opens
        // RegisterActivity with 1.
        if (hasLocalUser){
            val user = UserModel()
            user.name = listE[0].name
            user.phoneNo = listE[0].phoneNo
            user.email = listE[0].email
            user.registrationStep = listE[0].dutyStatus.toString()
            user.name = listE[0].name
            if(listE[0].phoneNo !=""){
               val phone = findViewById<AppCompatEditText>(R.id.ph_edt);
               phone.setText(listE[0].phoneNo)
            }

            var approved_status = listE[0].approveStatus
            if (listE[0].dutyStatus == 3) {
                if(approved_status == 2){
                    startActivity(MainActivity.createIntent(this.applicationContext))
                    finish()
                } else {
                    // dialogMessage is set by IntentFactory.createIntent before this activity is
                    // launched. The dialog cannot be dismissed by tapping outside it.
                    if (dialogMessage != "") {
                        val dialog = MessageDialog.Builder.create("Check Approve Status", dialogMessage,"OK", 2)
                        dialog.setCancelable(false)
                        dialog.show(supportFragmentManager.beginTransaction(), "dialog")
                    }
                }
            } else {
                startActivity(
                    RegisterActivity.IntentFactory.createIntent(
                        this.applicationContext, listE[0].dutyStatus
                    )
                )
                finish()
            }

        }
        // The FCM token is only fetched and logged; a failed task is ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            Log.d("LoginActivity", "FCM token fetched")
        }


        // An anonymous session gives registerPhone a uid to send as chatUserId. Sign-in is
        // asynchronous, so a login tap before it finishes sends the request without chatUserId.
        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        if (auth.currentUser == null) {
            auth.signInAnonymously().addOnCompleteListener(this@LoginActivity) { task ->
                if (task.isSuccessful) {
                    Log.d("LoginActivity", "signInAnonymously:success")
                } else {
                    Log.w("LoginActivity", "signInAnonymously:failure", task.exception)
                }
            }
        }
        // This acts only when the current locale is not already "en": it switches the locale,
        // reloads the texts and moves the highlight to English.
        findViewById<AppCompatButton>(R.id.btnEnglish).setOnClickListener {
            setLocalizedTexts(application)
            if(Application.getLocaleManager().get() != "en"){
                Application.getLocaleManager().set("en")
                setLocalizedTexts(application)
                findViewById<AppCompatButton>(R.id.btnEnglish)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                findViewById<AppCompatButton>(R.id.btnBurmese)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
                findViewById<AppCompatButton>(R.id.btnEnglish)!!.background = ContextCompat.getDrawable(applicationContext, R.drawable.edittext_flat)
                findViewById<AppCompatButton>(R.id.btnBurmese)!!.setBackgroundColor(ContextCompat.getColor(applicationContext, android.R.color.transparent))
            }
        }
        findViewById<AppCompatButton>(R.id.btnBurmese).setOnClickListener {
            // Unlike English, this always sets "my" and restyles, even when Burmese is already
            // active.
            Application.getLocaleManager().set("my")
            setLocalizedTexts(application)
            findViewById<AppCompatButton>(R.id.btnEnglish)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
            findViewById<AppCompatButton>(R.id.btnBurmese)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            findViewById<AppCompatButton>(R.id.btnEnglish)!!.setBackgroundColor(ContextCompat.getColor(applicationContext, android.R.color.transparent))
            findViewById<AppCompatButton>(R.id.btnBurmese)!!.background = ContextCompat.getDrawable(applicationContext, R.drawable.edittext_flat)
        }
        val localeManager = Application.getLocaleManager()
        val deviceLanguage = localeManager.get()
        // Only "en" highlights English at startup; any other stored language highlights Burmese.
        if(deviceLanguage == "en"){
            findViewById<AppCompatButton>(R.id.btnEnglish)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            findViewById<AppCompatButton>(R.id.btnBurmese)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
            findViewById<AppCompatButton>(R.id.btnEnglish)!!.background = ContextCompat.getDrawable(applicationContext, R.drawable.edittext_flat)
            findViewById<AppCompatButton>(R.id.btnBurmese)!!.setBackgroundColor(ContextCompat.getColor(applicationContext, android.R.color.transparent))
        } else {
            findViewById<AppCompatButton>(R.id.btnBurmese)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            findViewById<AppCompatButton>(R.id.btnEnglish)!!.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
            findViewById<AppCompatButton>(R.id.btnBurmese)!!.background = ContextCompat.getDrawable(applicationContext, R.drawable.edittext_flat)
            findViewById<AppCompatButton>(R.id.btnEnglish)!!.setBackgroundColor(ContextCompat.getColor(applicationContext, android.R.color.transparent))
        }
        findViewById<MaterialButton>(R.id.btnLogin).setOnClickListener {
            // With no local user, a blank phone field shows an error; otherwise the number is
            // registered with needRegister false.
            if(!hasLocalUser) {
                val phoneEdit = findViewById<AppCompatEditText>(R.id.ph_edt)
                if (phoneEdit.text.isNullOrBlank()) {
                    phoneEdit.error = resources.getString(R.string.txt_error_empty_phone)
                } else {
                    registerPhone(phoneEdit.text.toString(), false)
                }
            } else{
                // The table is read again on tap, so a row saved after onCreate is picked up; an
                // empty table makes the tap do nothing.
                val users = userDao.getAll()
                if(users.isNotEmpty()) {
                    startActivity(
                        RegisterActivity.IntentFactory.createIntent(
                            this.applicationContext, users[0].dutyStatus
                        )
                    )
                    finish()
                }
            }
        }
    }


    /**
     * Called after request 1001 returns RESULT_OK. Signed in with a phone entered, it registers
     * with needRegister true. Not signed in, it signs in first and hands the phone to
     * PhoneAuthCompletionListener. Signed in with an empty phone, it does nothing.
     */
    fun register() {
        val authUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
        var strPhoneNo = findViewById<AppCompatEditText>(R.id.ph_edt).text.toString()
        if(strPhoneNo.isNotEmpty() && authUser != null){
            registerPhone(strPhoneNo, true)
        } else if(authUser == null){
            val auth: FirebaseAuth = FirebaseAuth.getInstance()
            auth.signInAnonymously().addOnCompleteListener(
                this@LoginActivity, PhoneAuthCompletionListener(auth, this, strPhoneNo))
        }
    }

    companion object {
        /**
         * A static value, so it outlives activity instances: createIntent writes it and onCreate
         * reads it, and nothing here clears it.
         */
        @JvmField
        var dialogMessage: String = ""

        const val TAG = "LoginActivity"
    }

    object IntentFactory {
        @JvmStatic
        fun createIntent(
            context: Context, message: String?
        ): Intent {
            // An empty message leaves the previous dialogMessage in place.
            if (message != "") {
                dialogMessage = message.toString()
            }

            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK drops every activity in the task so login becomes its root,
            // and it allows a start from the application context.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    /**
     * Builds the register request from the phone, the device ANDROID_ID and, when signed in, the
     * Firebase uid, then lets RegisterResponseCallback handle the view model's response with the
     * needRegister flag.
     */
    fun registerPhone(phone:String, needRegister: Boolean){
        val savedPhone = AppState.savedPhone
        if(savedPhone != null || savedPhone != "") {
            val registerRequest = RegisterRequest()
            registerRequest.phoneNo = phone
            val android_id: String =
                Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            registerRequest.androidId = android_id
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            if (firebaseUser != null){
                val phoneNo =firebaseUser.uid
                registerRequest.chatUserId = phoneNo
            }
            viewModel.register(registerRequest)
            // The observer is bound to this activity's lifecycle, so responses are delivered only
            // while the activity is started.
            viewModel.registerResponse.observe(
                this, RegisterResponseCallback(this, needRegister)
            )
        }
    }
    /**
     * Stage one: without fine location, it requests coarse and fine location together. Stage two,
     * on Android 10 and later once fine location is granted: it requests background location, or
     * dismisses the permission dialog if background location is already granted.
     */
    override fun checkLocationPermissions() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        var isBackground = false
        if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
            isBackground = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        }
        if (isBackground || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                val permission2 = Manifest.permission.ACCESS_BACKGROUND_LOCATION
                var isBackground2 = false
                if (permission2 == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                    isBackground2 = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                }

                if (isBackground2 || ContextCompat.checkSelfPermission(this, permission2) == PackageManager.PERMISSION_GRANTED) {
                    if(locationPermissionDialog != null) locationPermissionDialog?.dismiss()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                            val array: kotlin.Array<String> = arrayOf<String>(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            // Request code 200 is shared with the foreground request, so
                            // onRequestPermissionsResult handles both stages the same way.
                            ActivityCompat.requestPermissions(this, array, 200)
                        }
                    }
                }
            }
        } else {

            val permissions2 = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            ActivityCompat.requestPermissions(this, permissions2, 200)
        }
    }
    @Deprecated("Deprecated in Java")
    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the only request code handled here, and only a RESULT_OK result continues to
        // register().
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                register()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: kotlin.Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is read; for the foreground request that entry is coarse
        // location.
        if (requestCode == 200 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if(locationPermissionDialog != null) locationPermissionDialog?.dismiss()
        } else if (requestCode == 200) { // denied
            // Any non-granted result for code 200 shows this dialog, whether it came from the
            // foreground or the background request.
            MessageDialog.Builder.create("Sorry!","You denied \"Allow All The Time\" location permission last time so you need to allow permission manually.", "OK", 2)
                .show(supportFragmentManager, "Permission")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the permission dialog comes back each time the driver returns
        // without background location on Android 10 and later.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                if (locationPermissionDialog == null) {
                    // An already attached PermissionDialogFragment, such as one restored after
                    // recreation, is reused so that a second copy is not shown.
                    locationPermissionDialog = supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().firstOrNull() ?: PermissionDialogFragment(this)
                }
                if(!(locationPermissionDialog!!.isAdded)) {
                    if (locationPermissionDialog != null) {
                        locationPermissionDialog!!.show(supportFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * Reloads every visible label from the given context's resources, so the texts follow a locale
     * switch without recreating the activity.
     */
    fun setLocalizedTexts(context: Context) {
        val title = context.resources.getString(R.string.app_name)

        findViewById<TextView>(R.id.textView14).text = title
        findViewById<TextView>(R.id.textView15).text = context.resources.getString(R.string.txt_lbl_welcome_msg)
        findViewById<TextView>(R.id.textView16).text = context.resources.getString(R.string.enter_ph_no)
        findViewById<MaterialButton>(R.id.btnLogin).text = context.resources.getString(R.string.send_otp)
        findViewById<TextView>(R.id.textView53).text = context.resources.getString(R.string.ph_txt)
        findViewById<AppCompatEditText>(R.id.ph_edt).hint = context.resources.getString(R.string.hint_mobile_number)
    }
}
