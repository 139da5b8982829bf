/*
 * Screen that lists the driver's notifications in a paged vertical RecyclerView. onCreate copies
 * the driver and session ids from the first stored profile into AppState, wires the back and retry
 * buttons, requests page 1 through the view model and then builds the list. Results arrive through
 * a ResultDispatcher observer on the view model's notifications LiveData. When the user scrolls to
 * the bottom, the scroll listener raises pageNo and requests again. Tapping an item opens
 * NotificationDetailActivity with the item's id.
 */
package com.mm.mti.driver.activity

import app.adapters.NotificationAdapter
import ak.o_2
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.DispatchingClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.notification.NotificationRequest
import com.mm.mti.driver.model.NotificationModel
import helpers.RecyclerViewPositionHelper
import listeners.OnNotificationSelectedListener
import app.callback.ResultDispatcher
import app.state.AppState
import app.booking.DriverDao
import app.booking.DriverProfile
import app.driver.viewmodel.NotificationViewModel

class NotificationActivity: DriverBaseActivity(), OnNotificationSelectedListener {

    /**
     * Paging gate: the scroll listener requests another page only while this is true.
     */
    @JvmField
    var canLoadMore = true
    lateinit var notificationListAdapter: NotificationAdapter
    /**
     * Assigned in onCreate from the app database and used there to read the stored driver
     * profiles.
     */
    var notificationDao: DriverDao? = null
    lateinit var recyclerViewPositionHelper: RecyclerViewPositionHelper
    /**
     * Created on first access and scoped to this activity's ViewModelStore through the store and
     * extras providers; the factory lambda delegates to o_2.B0 with this activity.
     */
    val viewModel: NotificationViewModel by ViewModelLazy(
        NotificationViewModel::class,
        NotificationViewModelStoreProvider(this),
        { o_2.B0(this) },
        NotificationCreationExtrasProvider(this)
    )
    @JvmField
    var notifications: ArrayList<NotificationModel>? = ArrayList()
    /**
     * Page index sent with each request; it starts at 1 and the scroll listener raises it before
     * each further load, so the second load asks for page 2.
     */
    @JvmField
    var pageNo = 1

    /**
     * Sends a request for the current pageNo, hides the loading view straight away rather than
     * when data arrives, and then attaches the result observer to the view model's notifications.
     */
    fun loadNotifications() {
        viewModel.getNotifications(NotificationRequest().apply {
            this.pageNo = this@NotificationActivity.pageNo
        })

        findViewById<View>(R.id.vpLoading)?.visibility = View.GONE

        viewModel.notifications.observe(this, ResultDispatcher(16, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The screen's back button. */
        @JvmStatic
        fun invokeSuperOnBackPressed(activity: NotificationActivity) = activity.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        // The database instance is force-unwrapped, so a null result from getInstance throws here.
        notificationDao = AppDatabase.getInstance(applicationContext)!!.routeDao()
        val driverProfiles: List<DriverProfile> = notificationDao!!.getAll()
        // Only the first stored profile is used, and only when its enabled flag is set; otherwise
        // AppState keeps whatever driver and session ids it already held.
        if (driverProfiles.isNotEmpty()) {
            if (driverProfiles[0].enabled) {
                AppState.driverId = driverProfiles[0].driverId
                AppState.sessionId = driverProfiles[0].sessionId
            }
        }

        // Calls the base activity's onBackPressed directly from the click lambda.
        findViewById<FloatingActionButton>(R.id.btnBack).setOnClickListener { super.onBackPressed() }
        findViewById<MaterialButton>(R.id.btnTryAgain).setOnClickListener(DispatchingClickListener(8, this))

        loadNotifications()
        findViewById<RecyclerView>(R.id.notification_recycler).apply {
            val layoutManager = LinearLayoutManager(this@NotificationActivity, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            val dividerItemDecoration = androidx.recyclerview.widget.i_2(this@NotificationActivity)
            addItemDecoration(dividerItemDecoration)
            notificationListAdapter = NotificationAdapter(this@NotificationActivity, notifications!!)
            adapter = notificationListAdapter
            // The position helper has to be assigned before the scroll listener is added, because
            // onScrolled reads this lateinit property and would throw if it were still unset.
            recyclerViewPositionHelper = RecyclerViewPositionHelper(this, this.layoutManager)
            addOnScrollListener(scrollListener)
        }
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This is 0 only when item 0 is both the first visible and the first completely
            // visible item, meaning the list is at its top. For example, with three items all on
            // screen this is 0, so no load fires even though the last item is shown.
            val topRowVerticalPosition = if (recyclerViewPositionHelper.getFirstVisibleItemPosition() == 0
                && recyclerViewPositionHelper.getFirstCompletelyVisibleItemPosition() == 0
            ) 0 else 1
            // With 20 items, both this and lastVisiblePosition must equal 19, so the last item has
            // to be fully on screen.
            val lastPos = recyclerViewPositionHelper.getLastCompletelyVisibleItemPosition()
            val lastVisiblePosition = recyclerViewPositionHelper.getLastVisibleItemPosition()

            val adapter = findViewById<RecyclerView>(R.id.notification_recycler).adapter!!

            // Load the next page once the last item is fully shown and the list is not at its top
            if (lastVisiblePosition == adapter.itemCount - 1 && lastPos == adapter.itemCount - 1 && topRowVerticalPosition != 0) {
                if (canLoadMore) {
                    // The page is raised before the request, for example from 1 to 2, so
                    // loadNotifications sends the new value.
                    pageNo++
                    loadNotifications()
                }
            }
        }
    }


    /**
     * The id is passed under the "NOTIFICATION" extra, which NotificationDetailActivity reads with
     * getLongExtra.
     */
    override fun openNotificationDetail(emergency: NotificationModel) {
        val applicationContext = applicationContext
        val notificationId = emergency.notificationId
        val intent = Intent(applicationContext, NotificationDetailActivity::class.java)
        intent.putExtra("NOTIFICATION", notificationId)
        startActivity(intent)
    }

    /**
     * Always hides the loading view, then shows or hides the empty-state view according to
     * isVisible; both views are looked up with safe calls, so a layout that lacks either one is
     * tolerated.
     */
    fun setEmptyVisible(isVisible: Boolean) {
        findViewById<View>(R.id.vpLoading)?.visibility = View.GONE
        if (isVisible) {
            findViewById<View>(R.id.vpEmpty)?.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.vpEmpty)?.visibility = View.GONE
        }
    }
}
