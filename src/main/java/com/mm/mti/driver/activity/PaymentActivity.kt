/*
 * Shows a pay screen titled with the "PAYMENT_NAME" extra, sends Pay button clicks through a
 * DispatchingClickListener and reports the view model's top-up result in a toast. The activity
 * only observes topUpBalanceResponse: it shows a success toast or the error's message, then clears
 * the value.
 */
package com.mm.mti.driver.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.viewmodels.PaymentViewModel
import core.ViewModelFactories
import app.ui.clicks.DispatchingClickListener

class PaymentActivity : DriverBaseActivity() {

    /**
     * Created lazily on first use by the factory from ViewModelFactories and kept across
     * configuration changes.
     */
    val viewModel: PaymentViewModel by viewModels {
        ViewModelFactories.factoryFor(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558451)

        val paymentName = intent.getStringExtra("PAYMENT_NAME")
        findViewById<TextView>(R.id.tvTitle).text = "Pay with $paymentName"

        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.btnPayNow).setOnClickListener {
            // A fresh listener is built on each click and given this activity and the clicked
            // button.
            DispatchingClickListener(10, this).onClick(it)
        }

        viewModel.topUpBalanceResponse.observe(this) {
            it.onSuccess {
                Toast.makeText(this, "Top up successful", Toast.LENGTH_SHORT).show()
            }.onError {
                // When the error has no message, the fixed text is shown instead.
                Toast.makeText(this, it.message?: "Top up failed", Toast.LENGTH_SHORT).show()
            }
            // A shown answer is cleared, so a later Pay sends again.
            if (it != null) viewModel.topUpBalanceResponse.value = null
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Goes back from the screen (the back listeners' name). */
        @JvmStatic
        fun handleBackPressed(activity: PaymentActivity) = activity.onBackPressed()
    }
}
