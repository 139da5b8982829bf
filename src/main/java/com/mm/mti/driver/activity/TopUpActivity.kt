/*
 * Tops up the driver's credit from the wallet. A tap on Pay goes to a DispatchingClickListener
 * with code 12. The answer then comes back through the view model's topupCreditFromWalletResponse
 * LiveData to handleTopUpResponse. A successful answer shows a toast and closes the screen, and a
 * failed one toasts the first error's message or the response message.
 */
package com.mm.mti.driver.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.network.response.TopupCreditFromWalletResponse
import com.mm.mti.driver.viewmodels.CashOutViewModel
import factories.cashOutViewModelFactory
import app.ui.clicks.DispatchingClickListener

class TopUpActivity : DriverBaseActivity() {


    companion object {
        const val DEFAULT_VALUE=0

        /** Goes back from the screen (the back listeners' name). */
        @JvmStatic
        fun handleBackPress(activity: TopUpActivity) = activity.onBackPressed()

        /** The wallet top-up answer handed on from the reply dispatcher (ResultDispatcher 18). */
        @JvmStatic
        fun handleTopUpResponse(activity: TopUpActivity, response: TopupCreditFromWalletResponse?) =
            activity.handleTopUpResponse(response)
    }

    val viewModel: CashOutViewModel by viewModels { cashOutViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up)

        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            super.onBackPressed()
        }

        findViewById<Button>(R.id.btnPayNow).setOnClickListener {
            // Each tap builds a new DispatchingClickListener for this activity and passes it the
            // tapped button.
            DispatchingClickListener(12, this).onClick(it)
        }

        // Setting the value to null fires this observer once more with null, which
        // handleTopUpResponse skips.
        viewModel.topupCreditFromWalletResponse.observe(this) {
            handleTopUpResponse(it)
            // A shown answer is cleared, so a later Pay sends again.
            if (it != null) viewModel.topupCreditFromWalletResponse.value = null
        }
    }

    private fun handleTopUpResponse(response: TopupCreditFromWalletResponse?) {
        if (response != null) {
            // The loading view is hidden only for a real answer, so a null value leaves it as it
            // is.
            findViewById<View>(R.id.vpLoading).visibility = View.GONE

            if (response.data != null) {
                Toast.makeText(applicationContext, response.responseMessage, Toast.LENGTH_SHORT).show()
                // Any answer with data counts as success; the screen closes after the toast.
                super.onBackPressed()
            } else {
                // The first error entry's message is used when the list is non-empty and its first
                // entry is not null; otherwise responseMessage is shown.
                val errorMessage = if (!response.error.isNullOrEmpty() && response.error!![0] != null) {
                    response.error!![0]!!.errorMessage
                } else if (response.data != null) {
                    return
                } else {
                    response.responseMessage
                }
                Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
