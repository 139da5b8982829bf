/*
 * Shows the detail of one notification. onCreate reads the id from the "NOTIFICATION" extra, asks
 * the view model for that detail and observes notificationDetail through a SwitchedCallback. It
 * then styles the expanded and collapsed toolbar titles and wires the back and retry buttons, and
 * the retry listener receives the same id.
 */
package com.mm.mti.driver.activity

import ak.o_2
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.callback2.SwitchedCallback
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.notification.NotificationDetailRequest
import app.booking.status.NotificationClickListener
import app.driver.viewmodel.NotificationViewModel

class NotificationDetailActivity: DriverBaseActivity() {

    /**
     * Scoped to this activity's own ViewModelStore, so it is a separate instance from the one the
     * list screen holds, even though both use the same class.
     */
    val viewModel: NotificationViewModel by ViewModelLazy(
        NotificationViewModel::class,
        NotificationDetailViewModelStoreProvider(this),
        { o_2.B0(this) },
        NotificationDetailCreationExtrasProvider(this)
    )

    companion object {
        const val DEFAULT_VALUE = 0

        /** The screen's back button. */
        @JvmStatic
        fun invokeSuperOnBackPressed(activity: NotificationDetailActivity) = activity.onBackPressed()
    }

    /**
     * Requests the detail for the id, hides the loading view immediately, and then attaches the
     * observer that handles the result.
     */
    fun loadNotificationDetail(notificationId: Long) {
        viewModel.getNotificationDetail(NotificationDetailRequest().apply {
            this.notificationId = notificationId
        })

        findViewById<View>(R.id.vpLoading)?.visibility = View.GONE

        viewModel.notificationDetail.observe(this, SwitchedCallback(9, this))
    }

    /**
     * Hides the loading view in every case, then toggles the empty-state view; safe calls let a
     * layout that lacks either view pass quietly.
     */
    fun setEmptyVisible(isVisible: Boolean) {
        findViewById<View>(R.id.vpLoading)?.visibility = View.GONE
        if (isVisible) {
            findViewById<View>(R.id.vpEmpty)?.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.vpEmpty)?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_detail)

        // A missing extra yields -1, and that -1 is still sent as the requested id.
        val notificationId = intent.getLongExtra("NOTIFICATION", -1)
        loadNotificationDetail(notificationId)

        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).setExpandedTitleTextAppearance(R.style.ToolbarExpanded)
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).setCollapsedTitleTextAppearance(R.style.ToolbarCollapsed)
        findViewById<FloatingActionButton>(R.id.btnBack).setOnClickListener { super.onBackPressed() }
        // The retry listener captures the id read above, including the -1 default when the extra
        // was absent.
        findViewById<MaterialButton>(R.id.btnTryAgain).setOnClickListener(NotificationClickListener(notificationId, this))
    }
}
