/*
 * Sets up the process-wide application: attachBaseContext installs MultiDex and builds the locale
 * holder, and onCreate then records the instance, stores default shared preferences in PrefsHolder
 * and configures and activates the chat SDK with its Firebase modules. The static accessors all
 * hand out the stored instance through AppHolder. Configuration changes reapply the locale through
 * the same holder.
 */
package com.mm.mti.driver.network

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.preference.PreferenceManager

import androidx.multidex.MultiDex

import com.google.android.gms.maps.model.LatLng
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.CustomChatActivity
import com.mm.mti.driver.activity.MapActivity

import locale.AppContextHolder

import app.reflect.PrefsHolder

import provider.AppContextProvider

import startup.SdkInitializer

import java.util.concurrent.TimeUnit

import sdk.chat.core.session.ChatSDK
import sdk.chat.firebase.adapter.module.FirebaseModule
import sdk.chat.firebase.push.FirebasePushModule
import sdk.chat.firebase.ui.FirebaseUIModule
import sdk.chat.firebase.upload.FirebaseUploadModule
import sdk.chat.ui.ChatSDKUI
import sdk.chat.ui.module.UIModule

open class Application: android.app.Application() {


    companion object{
        /**
         * The JvmName gives Java a getter called localeManager(), so it does not clash with the
         * explicit getLocaleManager() function below.
         */
        @get:JvmName("localeManager")
        lateinit var localeManager: AppContextHolder
        @JvmField
        var lastLatLng:LatLng?=null
        var instance: android.app.Application? = null

        fun getLocaleManager(): AppContextHolder = localeManager

        @JvmStatic
        fun get(): android.app.Application = AppHolder.instance

        @JvmStatic
        fun appContext(): Context = AppHolder.instance
    }

    /** The application context, as the logout click reads it. */
    object Instance {
        @JvmStatic
        fun getContext(): Context = AppHolder.instance
    }




    override fun attachBaseContext(base: Context?) {
        MultiDex.install(this)
        localeManager = AppContextHolder(base)
        super.attachBaseContext(base)

    }
    /**
     * The order matters: instance is set first so the accessors stop falling back, then
     * preferences are stored, then the chat setup runs.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this;
        SdkInitializer.getInstance(AppContextProvider.getInstance()).setEnabled(false)

        PrefsHolder.prefs = PreferenceManager.getDefaultSharedPreferences(this)

        try {
            val ai = applicationContext.packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            // If the manifest entry is missing, toString() on null gives the text "null". If the
            // meta-data bundle itself is null, the lookup throws and the catch skips all chat
            // setup.
            val value = ai.metaData["com.google.android.geo.API_KEY"]
            val googleMap = value.toString()

            // Firebase Adapter module
            val module = FirebaseModule.builder()
                .setFirebaseRootPath("prod")
                .setDevelopmentModeEnabled(true)
                .build()

            // Public chat rooms last TimeUnit.HOURS.toMinutes(24) = 1440 minutes.
            val builder=ChatSDK.builder()
                .setGoogleMaps(googleMap)
                .setPublicChatRoomLifetimeMinutes(TimeUnit.HOURS.toMinutes(24))
                .setLogoDrawableResourceID(R.drawable.ic_launcher_driver_round)
                .setPushNotificationImageDefaultResourceId(R.drawable.ic_launcher_background)
                .setReuseDeleted1to1Threads(false)
                .setAnonymousLoginEnabled(true)
                .setInboundPushHandlingEnabled(true)
                .build();
            val uiModule = UIModule.builder()
                .setPublicRoomCreationEnabled(true)
                .setPublicRoomsEnabled(true)
                .build()
            val upload = FirebaseUploadModule.shared()
            val push = FirebasePushModule.shared()
            val firebaseUIModule=FirebaseUIModule.builder();
            firebaseUIModule.setProviders("password","phone")
            builder.addModule(module)
                .addModule(uiModule)
                .addModule(upload)
                .addModule(push)
                .addModule(firebaseUIModule.build())
                .build()
                .activate(this)


            ChatSDK.ui().setMainActivity(MapActivity::class.java)
            ChatSDKUI.setPostRegistrationActivity(CustomChatActivity::class.java)
            ChatSDK.config().setShowLocalNotifications(true)
        }catch (e: Exception){
            // The exception is only printed. The app still starts, but every chat step after the
            // failing line is skipped.
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppHolder.getLocaleManager().applyLocale(this)

    }


    /**
     * Before onCreate, this creates a bare android.app.Application, stores it in the companion and
     * returns it. Later calls get that same object until onCreate overwrites it.
     */
    object AppHolder {
        val instance: android.app.Application
            get() = Application.instance ?: run {
                Application.instance = android.app.Application()
                Application.instance!!
            }


        fun getLocaleManager(): AppContextHolder
        {
            return localeManager
        }
    }
}
