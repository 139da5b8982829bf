/*
 * Prepares the Robolectric process before the app's own start-up runs. It gives the package a
 * signing certificate and the device an ANDROID_ID, attaches Firebase's init provider as the
 * manifest declares it, and installs a WorkManager whose executors run work on the calling thread.
 * All of this happens ahead of super.onCreate, so the Application's own start-up already finds
 * them.
 */
package com.mm.mti.driver.network

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

/**
 * The app's Application as Robolectric starts it in every test and run (Robolectric takes a class
 * named Test<Application> in the Application's package over the manifest's): the manifest's own
 * Application, after the host's steps that Robolectric leaves out. Android creates the app's
 * content providers before Application.onCreate, so FirebaseInitProvider has set up FirebaseApp
 * by then, and androidx.startup's provider has set up WorkManager (here the way its test helper
 * does: work runs on the caller's thread). An installed app is signed: its package carries the certificate it was signed
 * with (a test one here), and the device has its ANDROID_ID.
 */
class TestApplication : Application() {
    override fun onCreate() {
        // The signature is set on Robolectric's stored package record, so later getPackageInfo
        // calls that ask for signatures return it.
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signatures =
            arrayOf(Signature("3082010a0282010100"))
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // orEmpty turns a package with no declared providers into an empty list. The filter
        // attaches FirebaseInitProvider only if the manifest lists it, so without that entry no
        // FirebaseApp is set up.
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.filter { it.name == FirebaseInitProvider::class.java.name }
            .forEach { FirebaseInitProvider().attachInfo(this, it) }
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).setDefaultProcessName(packageName).build()
        // setDelegate makes WorkManager.getInstance return this instance, so tests that enqueue
        // work see it run on their own thread.
        WorkManagerImpl.setDelegate(WorkManagerImpl(this, config, WorkManagerTaskExecutor(direct), true))
        super.onCreate()
    }
}
