/*
 * Runs the app's real start path under Robolectric and records the first screen. It starts both
 * local servers from the seed and stores their URLs in the default preferences. It then asks the
 * package manager for the launcher intent and launches that activity through the full lifecycle.
 * The visible text, plus PNGs of the window and of any showing dialog fragment, are written to
 * target/start and printed.
 */
package com.mm.mti.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.network.api.ApiClient
import backend.DriverBackend
import backend.MapWebService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * The start command (README, "Start"): the app as Android starts it. Robolectric, the host, creates
 * the manifest's Application, then this runner launches the manifest's launcher activity, with the
 * backend and map replacements running on loopback and the app's settings pointing at them. What
 * the first screen shows is left in target/start: its visible text (login-screen.txt) and a picture
 * of it (login-screen.png), with the dialog it opens over itself, if any.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val seed = Paths.get("stubs/backend-seed.json")
        // use closes both servers even when the launch or the capture throws.
        DriverBackend.start(seed).use { driver ->
            MapWebService.start(seed).use { map ->
                val app = RuntimeEnvironment.getApplication()
                // The URLs are written before the activity exists, so its first requests reach the
                // local servers.
                PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString(ApiClient.BASE_URL, driver.baseUrl())
                    .putString(ApiClient.MAP_BASE_URL, map.baseUrl())
                    .commit()

                // The launcher activity is resolved from the manifest rather than named here; !!
                // fails if the package has no launcher.
                val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
                @Suppress("UNCHECKED_CAST")
                val launcher = Class.forName(launch.component!!.className) as Class<Activity>
                // setup() runs create, start, post-create, resume and visible. The idle after it
                // runs work the activity posted, such as a dialog it shows on start.
                val activity = Robolectric.buildActivity(launcher, Intent(launch)).setup().get()
                shadowOf(Looper.getMainLooper()).idle()

                val out = File("target/start").apply { mkdirs() }
                val text = StringBuilder("Screen: ${launcher.simpleName}\n")
                val root = activity.window.decorView
                visibleText(root, text)
                save(root, File(out, "login-screen.png"))

                // Only dialog fragments whose dialog is currently showing count. An activity that
                // is not a FragmentActivity yields an empty list.
                val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                    ?.filterIsInstance<DialogFragment>()?.filter { it.dialog?.isShowing == true }.orEmpty()
                for (dialog in dialogs) {
                    val view = dialog.dialog!!.window!!.decorView
                    text.append("\nDialog over it: ${dialog.javaClass.simpleName}\n")
                    visibleText(view, text)
                    // Every dialog writes the same file, so with several dialogs only the last
                    // one's picture remains.
                    save(view, File(out, "login-screen-dialog.png"))
                }
                File(out, "login-screen.txt").writeText(text.toString())
                print(text)
            }
        }
    }

    /** The texts a user sees, top to bottom: each shown text view's text, or an empty field's hint. */
    private fun visibleText(view: View, out: StringBuilder) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty()
            when {
                // Non-blank text is listed as it is. An EditText with no text but a hint shows the
                // hint in brackets: a hint of Phone gives [Phone].
                text.isNotBlank() -> out.append(text).append('\n')
                view is EditText && !view.hint.isNullOrBlank() -> out.append("[").append(view.hint).append("]\n")
            }
        }
        if (view is ViewGroup) {
            // Children are visited depth-first in child-index order.
            for (i in 0 until view.childCount) visibleText(view.getChildAt(i), out)
        }
    }

    private fun save(view: View, file: File) {
        // A view not yet laid out has a size of 0; the display's size is then used so createBitmap
        // gets a positive size.
        val width = view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels
        val height = view.height.takeIf { it > 0 } ?: view.resources.displayMetrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling with white first makes transparent parts of the window come out white in the
        // PNG.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
