package com.mm.mti.driver.activity

import ak.ViewModelHelper
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.network.Application
import com.mm.mti.driver.viewmodels.CashOutViewModel
import zf.CloseListener
import app.listeners.DispatchingClickListener

class CashOutActivity : DriverBaseActivity(), CloseListener {
    
    /**
     * The factory receives this activity, and the view model is kept across configuration changes
     * such as rotation.
     */
    val viewModel : CashOutViewModel by viewModels { ViewModelHelper.cashOutViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_out)

        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            super.onBackPressed()
        }
        val confirmation = DialogItem(Application.get().getString(R.string.cashout_confirmation)) {
            // The request is the form's: amount, account number, holder, payment type, remark.
            DispatchingClickListener(2, this).onClick(null)
        }
        // A question the system re-created after a turn of the screen asks this screen's again.
        (supportFragmentManager.findFragmentByTag("Dialog") as? ConfirmModal)?.item = confirmation
        findViewById<Button>(R.id.btnPayNow).setOnClickListener {
            val modal = ConfirmModal.cashout(confirmation)
            modal.show(supportFragmentManager, "Dialog")
        }
        viewModel.cashOutResponse.observe(this) {
            // The value held before the first answer (null) shows nothing.
            if (it == null) return@observe
            if (it.isSuccess()) {
                // Only the success dialog gets this activity as its close listener, so closing it
                // finishes the screen; after a failure the driver stays here to retry.
                val modal = StatusDialog.changePassword(StatusItem(true, it.message!!, close = this))
                modal.show(supportFragmentManager, "Dialog")
            } else {
                val modal = StatusDialog.changePassword(StatusItem(false, it.message!!))
                modal.show(supportFragmentManager, "Dialog")
            }

        }
    }

    override fun close() {
        finish()
    }

    companion object {
        /** Goes back from the screen (the back listeners' name). */
        @JvmStatic
        fun superBackPress(activity: CashOutActivity) = activity.onBackPressed()
    }
}
