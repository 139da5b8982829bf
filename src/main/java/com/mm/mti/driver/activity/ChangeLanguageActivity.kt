/*
 * Lets the driver switch the app language between "en" and "mm", marking the active one with a
 * check. Each switch stores the language and calls recreate(), which rebuilds the screen in that
 * language. The language the screen was opened with is carried through the saved state so that it
 * survives each recreate. On back, an unchanged language returns normally. A changed language
 * resets the main screen's pending drop-off and end-job data and restarts the main screen as a new
 * task.
 */
package com.mm.mti.driver.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.model.BookingDropOffDataModel
import com.mm.mti.driver.model.EndJobModel
import com.mm.mti.driver.network.Application

class ChangeLanguageActivity : DriverBaseActivity()  {
    /**
     * Holds the language the screen was opened with; back navigation compares it with the current
     * language to decide whether to restart.
     */
    private var selectedLanguage: String = ""

    companion object {
        const val defaultCode = 0
    }
    override fun onBackPressed() {

        if (selectedLanguage == Application.localeManager.getLanguage()){
            super.onBackPressed()
        } else {
            // The language changed: restart the main screen as a fresh task
            val intent = Intent(
                applicationContext, MainActivity::class.java
            )
            // These static fields are reset before the restart so the fresh main screen does not
            // act on drop-off or end-job data left from before.
            MainActivity.showDropOffDialog = false
            MainActivity.pendingDropOffData = BookingDropOffDataModel()
            MainActivity.pendingEndJob = EndJobModel()
            // CLEAR_TASK removes every screen already built in the old language, so the new task
            // has only the main screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
    // Kept across recreate(), which rebuilds the screen in the new language.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("selectedLanguage", selectedLanguage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_activity_change_language)

        // Only the first creation reads the current language; after recreate() the saved value
        // wins, so back still sees that the language differs.
        selectedLanguage = savedInstanceState?.getString("selectedLanguage") ?: Application.localeManager.getLanguage()
        // Any language other than "en" marks the Myanmar row.
        if (Application.localeManager.getLanguage() == "en") {
            findViewById<ImageView>(R.id.ivCheck).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.ivEngCheck).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.ivCheck).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivEngCheck).visibility = View.INVISIBLE
        }

        findViewById<ConstraintLayout>(R.id.clMyanmar).setOnClickListener {
            Application.localeManager.setLanguage("mm")
            recreate()
        }
        findViewById<ConstraintLayout>(R.id.clEng).setOnClickListener {
            Application.localeManager.setLanguage("en")
            recreate()
        }
        findViewById<FloatingActionButton>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }
    }

}
