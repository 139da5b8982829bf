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

class CashOutActivity : DriverBaseActivity(), CloseListener {
    
    /**
     * The factory receives this activity, and the view model is kept across configuration changes
     * such as rotation.
     */
    private val viewModel : CashOutViewModel by viewModels { ViewModelHelper.cashOutViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_activity_cash_out)

        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            super.onBackPressed()
        }
        findViewById<Button>(R.id.btnPayNow).setOnClickListener {
            val modal = ConfirmModal.cashout(DialogItem(Application.get().getString(R.string.cashout_confirmation)) {
                
                // The request is filled from the stored driver record at confirm time, so amount
                // and bank details come from that record rather than from this screen.
                val temp = DriverDao.getAll().getOrEmpty()

                val data = CashOutRequest()
                data.bankId = temp.bankId
                data.bankAccountNo = temp.bankAccountNo
                data.currency = temp.currency
                data.cashOutAmount = temp.cashoutAmount
                data.bankAccountName = temp.bankAccountName

                viewModel.cashOut(data)
            })
            modal.show(supportFragmentManager, "Dialog")
        }
        viewModel.cashOutResponse.observe(this) {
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
}
