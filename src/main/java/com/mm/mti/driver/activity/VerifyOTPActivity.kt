/*
 * Screen where the driver enters a code split across six text fields and then taps verify or
 * resend. onCreate attaches one click listener object to each of the two buttons and a separate
 * text watcher to each field, and every one of them receives this activity. The view model holder
 * and enteredOtp are public members. The activity also implements ActionMode.Callback, and each of
 * its callbacks accepts the mode without changing anything.
 */
package com.mm.mti.driver.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import com.google.android.material.button.MaterialButton
import com.mm.mti.driver.R
import app.listeners.DispatchingClickListener
import app.ui.clicks.DispatchingClickListener as IndexedClickListener
import injection.Injection
import app.booking.status.OtpFocusWatcher0
import app.booking.status.OtpFocusWatcher1
import app.booking.status.OtpFocusWatcher2
import app.booking.status.OtpFocusWatcher3
import app.booking.status.OtpFocusWatcher4
import app.booking.status.OtpFocusWatcher5
import viewmodel.RegisterViewModel

class VerifyOTPActivity : DriverBaseActivity(), ActionMode.Callback {
    /**
     * viewModels returns a Lazy, so this JvmField exposes the Lazy itself; callers read .value,
     * and the RegisterViewModel is created on that first read.
     */
    @JvmField val otpViewModel = viewModels<RegisterViewModel> { Injection.provideRegisterViewModelFactory(this) }


    /**
     * Public and mutable, and it starts empty; nothing in this class writes to it.
     */
    var enteredOtp: String = ""

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558467)


        findViewById<MaterialButton>(R.id.btnVerify).setOnClickListener(DispatchingClickListener(14, this))

        // This comes from an aliased import: it is a different DispatchingClickListener class from
        // the one on btnVerify, though both take a number and this activity.
        findViewById<MaterialButton>(R.id.btnResend).setOnClickListener(IndexedClickListener(13, this))

        // Each field gets its own watcher class, from OtpFocusWatcher0 on etOtp1 through
        // OtpFocusWatcher5 on etOtp6.
        findViewById<EditText>(R.id.etOtp1).addTextChangedListener(OtpFocusWatcher0(this))
        findViewById<EditText>(R.id.etOtp2).addTextChangedListener(OtpFocusWatcher1(this))
        findViewById<EditText>(R.id.etOtp3).addTextChangedListener(OtpFocusWatcher2(this))
        findViewById<EditText>(R.id.etOtp4).addTextChangedListener(OtpFocusWatcher3(this))
        findViewById<EditText>(R.id.etOtp5).addTextChangedListener(OtpFocusWatcher4(this))
        findViewById<EditText>(R.id.etOtp6).addTextChangedListener(OtpFocusWatcher5(this))
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning true lets the action mode start; returning false would cancel it.
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Returning true marks the item as handled, even though no item is acted on.
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {}

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning true reports the menu as updated.
        return true
    }

    companion object{
        /**
         * Not read anywhere in this class.
         */
        const val DEFAULT_INDEX = 0
    }
}
