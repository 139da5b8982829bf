package com.mm.mti.driver.network

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.pm.Signature
import org.robolectric.Shadows.shadowOf

/**
 * The app's Application as Robolectric starts it in every test and run (Robolectric takes a class
 * named Test<Application> in the Application's package over the manifest's): the manifest's own
 * Application, after the host's step that Robolectric leaves out. Android creates the app's
 * content providers before Application.onCreate: FirebaseInitProvider sets up FirebaseApp,
 * androidx.startup's InitializationProvider starts WorkManager. And an installed app is signed: its
 * package carries the certificate it was signed with (a test one here).
 */
class TestApplication : Application() {
    override fun onCreate() {
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signatures =
            arrayOf(Signature("3082010a0282010100"))
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(this, info)
        }
        super.onCreate()
    }
}
