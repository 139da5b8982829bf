/*
 * Shows a help-center screen backed by HelpCenterViewModel. onCreate reads the stored driver rows
 * from AppDatabase and copies the first row's driver id and session id into AppState when that row
 * is enabled. It then requests help-center data with an EmptyRequest and observes
 * helpCenterResponse. setEmptyVisible hides the loading view and shows or hides the empty-state
 * view. WebClient keeps every followed link inside the WebView and reports load errors with a
 * toast.
 */
package com.mm.mti.driver.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import app.network.api.ApiClient
import app.callback2.SwitchedCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.register.EmptyRequest
import app.driver.viewmodel.HelpCenterViewModel
import app.driver.viewmodel.ViewModelFactory
import app.network.callback.ApiClientProvider
import app.state.AppState
import app.booking.DriverDao

class WebViewActivity : DriverBaseActivity() {

    lateinit var driverDao: DriverDao;

    companion object {
        const val INITIAL_STATE = 0

        /** The screen's back button. */
        @JvmStatic
        fun handleBackPress(activity: WebViewActivity) = activity.onBackPressed()
    }
    /**
     * The factory is built lazily, on first access of viewModel. Each `!!` throws
     * NullPointerException if ApiClient.getInstance() or its driverApi is null.
     */
    private val viewModel: HelpCenterViewModel  by  viewModels {
        val driverApi = ApiClient.getInstance()!!.driverApi
        ViewModelFactory(driverApi?.let { ApiClientProvider.get(it) }!!)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_center)


        var db: AppDatabase? = null;
        var appDatabase = AppDatabase.getDatabase(applicationContext)
        db = appDatabase!!


        driverDao = db!!.routeDao();
        // AppState is filled before fetchHelpCenter runs, so the request is made with the stored
        // session already in place. If the list is empty or the first row is disabled, AppState is
        // left as it was.
        val driverProfiles = driverDao.getAll()
        // the first stored driver, when enabled, provides the session
        if(driverProfiles.isNotEmpty() && driverProfiles.get(0).enabled){
            AppState.driverId = driverProfiles.get(0).driverId
            AppState.sessionId = driverProfiles.get(0).sessionId
        }
        val request = EmptyRequest()
        viewModel.fetchHelpCenter(request)
        findViewById<View>(R.id.vpLoading)?.visibility = View.GONE


        viewModel.helpCenterResponse.observe(this,
            SwitchedCallback(15, this))




        findViewById<FloatingActionButton>(R.id.btnBack).setOnClickListener {
            super.onBackPressed()
        }

    }

    /**
     * Both branches hide vpLoading. The safe calls mean a layout without either view is skipped
     * silently.
     */
    fun setEmptyVisible(visible: Boolean) {
        findViewById<View>(R.id.vpLoading)?.visibility = View.GONE
        if (visible) {
            findViewById<View>(R.id.vpEmpty)?.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.vpEmpty)?.visibility = View.GONE
        }
    }

    class WebClient(activity: WebViewActivity) : WebViewClient() {
        val activity: Activity = activity

        /**
         * Loading the URL and then returning true tells the WebView the host handled the
         * navigation. The page therefore opens in this same WebView.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            webView.loadUrl(url)
            return true
        }

        /**
         * This is the overload taking a WebResourceRequest. Newer platform versions call it
         * instead of the String form above, and it follows the same rule.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            view?.loadUrl((request?.url).toString())
            return true
        }

        override fun onReceivedError(
            view: WebView, request: WebResourceRequest,
            error: WebResourceError
        ) {
            // The message includes the error object's toString output.
            Toast.makeText(activity, "Got Error! $error", Toast.LENGTH_SHORT).show()
        }
    }
}
