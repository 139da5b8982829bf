/*
 * Shows the driver's lost-and-found reports in a tabbed pager and sends the driver's actions on
 * them to the server. Every request follows one pattern: a fresh MutableLiveData is placed on the
 * shared LostAndFoundViewModel, a coroutine in its viewModelScope posts the repository's reply,
 * and this activity observes that reply. A reply shows an error only when its code is 1000 and it
 * carries an error model. The list is reloaded on every onResume, and its data goes out on the
 * EventBus. Item taps open one of two dialogs; the edit dialog hands its result back through
 * onSave.
 */
package com.mm.mti.driver.activity

import app.adapters.LostAndFoundActionsAdapter
import app.adapters.LostAndFoundAdapter
import app.adapters.ReportsPagerAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverRequest
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverResponse
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListRequest
import com.mm.mti.driver.data.model.lostAndFound.LostAndFoundListResponse
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverRequest
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverResponse
import com.mm.mti.driver.model.LostAndFoundModel
import app.dialog.EditLostAndFoundDialog
import app.dialog.LostAndFoundDialog
import app.booking.status.MultiClickListener
import app.callback.ResultDispatcher
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import app.network.api.ApiClient
import repository.DriverRepository
import app.driver.viewmodel.LostAndFoundViewModel
import viewmodel.LostAndFoundViewModelFactory

class LostAndFoundActivity : DriverBaseActivity(), LostAndFoundAdapter.LostAndFoundListener,
    LostAndFoundActionsAdapter.LostAndFoundActionListener,
    LostAndFoundDialog.LostAndFoundListener, EditLostAndFoundDialog.OnSaveListener {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPagerAdapter: ReportsPagerAdapter

    /**
     * Built on first read and kept in the activity's viewModelStore, so the factory lambda below
     * runs only when the store holds no LostAndFoundViewModel yet, and the same instance survives
     * configuration changes.
     */
    val requestViewModel: LostAndFoundViewModel by ViewModelLazy(
        LostAndFoundViewModel::class,
        { viewModelStore },
        {
            // Creates the shared ApiClient on first use so the service check below has an instance
            // to read.
            if (ApiClient.instance == null) {
                ApiClient.instance = ApiClient()
            }
            val apiClient = ApiClient.instance!!
            // The repository is only created once the API client has its service set up
            val repository = if (apiClient.apiService != null) {
                // Double-checked creation, locked on the DriverRepository companion, so concurrent
                // first reads still share one repository.
                DriverRepository.instance ?: synchronized(DriverRepository) {
                    DriverRepository.instance ?: DriverRepository().also { DriverRepository.instance = it }
                }
            } else {
                null
            }
            // Precondition: the API client's service must already be set, because a null
            // repository makes this assertion throw before the factory exists.
            LostAndFoundViewModelFactory(repository!!)
        },
        { defaultViewModelCreationExtras })
    /**
     * Holds the latest details dialog so that onItemSelected and onDismiss can close it.
     */
    var dialogFragment: LostAndFoundDialog? = null
    /**
     * Exposed as a plain public field to Java callers.
     */
    @JvmField
    var detailDialogFragment: EditLostAndFoundDialog? = null

    companion object {
        const val INITIAL_VALUE = 0

        /** The screen's back button. */
        @JvmStatic
        fun invokeBackPressed(activity: LostAndFoundActivity) = activity.onBackPressed()
    }

    fun loadLostAndFoundList() {
        val request = GetLostAndFoundListRequest(
            isFound = 1,
            fromDate = null,
            toDate = null,
            search = null,
        )

        val viewModel = requestViewModel
        // A fresh LiveData per call means the observer attached below sees only this request's
        // reply, not a value left by an earlier load.
        viewModel.lostAndFoundListResponse = MutableLiveData()
        viewModel.viewModelScope.launch {
            viewModel.lostAndFoundListResponse.postValue(viewModel.repository.getLostAndFoundList(request))
        }
        // Attaching after the launch still works, because LiveData hands a newly active observer
        // its latest value. The observer is bound to this activity's lifecycle, so it receives
        // replies only while the activity is started.
        requestViewModel.lostAndFoundListResponse
            .observe(this) {
                val response = it as LostAndFoundListResponse
                // Other failure codes, or code 1000 without an error model, show nothing. The data
                // below is still posted whenever it is non-null.
                if (response.responseCode == 1000 && response.errorModel != null) {
                    showError(
                        response.errorModel
                    )
                }
                // The two tabs take their lists from the reply.
                response.data?.let { EventBus.getDefault().post(it) }
            }
    }

    override fun onViewDetails(lostAndFoundModel: LostAndFoundModel) {
        // The model and listener are handed over through companion fields, not fragment arguments,
        // and they are set before the dialog instance is created.
        LostAndFoundDialog.mLostAndFoundModel = lostAndFoundModel
        LostAndFoundDialog.listener = this
        dialogFragment = LostAndFoundDialog()
        dialogFragment?.show(supportFragmentManager, "TAG")
    }

    override fun onSave(model: LostAndFoundModel) {
        // Only the item id and the owner's name and phone go to the server; the other fields of
        // the edited model are not sent.
        val request = ReceivedByDriverRequest(
            lostAndFoundId = model.lostAndFoundId,
            customerName = model.itemOwnerName,
            customerPhoneNumber = model.itemOwnerPhoneNo
        )

        val viewModel = requestViewModel
        viewModel.receivedByDriverResponse = MutableLiveData()
        viewModel.viewModelScope.launch {
            viewModel.receivedByDriverResponse.postValue(viewModel.repository.receivedByDriver(request))
        }
        // Handling of this reply is delegated to a ResultDispatcher rather than done inline as in
        // the other requests.
        requestViewModel.receivedByDriverResponse
            .observe(this, ResultDispatcher(14, this))
    }

    override fun onFoundClicked(lostAndFoundModel: LostAndFoundModel) {
        // Marks one item found by its id alone. Only an error is handled here; the list is not
        // reloaded until the next onResume.
        val request = FoundByDriverRequest(
            lostAndFoundId = lostAndFoundModel.lostAndFoundId
        )

        val viewModel = requestViewModel
        viewModel.foundByDriverResponse = MutableLiveData()
        viewModel.viewModelScope.launch {
            viewModel.foundByDriverResponse.postValue(viewModel.repository.foundByDriver(request))
        }
        requestViewModel.foundByDriverResponse
            .observe(this) {
                val response = it as FoundByDriverResponse
                if (response.responseCode == 1000 && response.errorModel != null) {
                    showError(
                        response.errorModel
                    )
                }
            }
    }

    override fun onReceivedClicked(lostAndFoundModel: LostAndFoundModel) {
        // Registers this activity as the save listener, the role that onSave fills.
        EditLostAndFoundDialog.lostAndFoundModel = lostAndFoundModel
        EditLostAndFoundDialog.listener = this
        detailDialogFragment = EditLostAndFoundDialog()
        detailDialogFragment?.show(supportFragmentManager, "TAG")
    }

    override fun onItemSelected(lostAndFoundModel: LostAndFoundModel) {
        val intent = Intent(Intent.ACTION_CALL)
        // For example, an owner phone of 5551234 gives the URI tel:5551234.
        intent.data = Uri.parse("tel:" + lostAndFoundModel.itemOwnerPhoneNo)

        // ACTION_CALL needs CALL_PHONE. When that permission is missing, this tap only asks for it
        // with request code 1001 and starts no call.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                1001
            )
        } else {
            // With no dialog, null == false is false, so dismiss is skipped.
            if (dialogFragment?.isHidden == false)
                dialogFragment?.dismiss()
            startActivity(intent)
        }
    }

    override fun onDismiss() {
        if (dialogFragment?.isHidden == false)
            dialogFragment?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_lost_and_found)

        mPagerAdapter = ReportsPagerAdapter(supportFragmentManager)

        // Linked before the adapter is set; the TabLayout follows adapter changes on the pager, so
        // the tabs fill in once the adapter is assigned.
        findViewById<TabLayout>(R.id.tlLostAndFound).setupWithViewPager(findViewById(R.id.pagerLostAndFound))

        findViewById<ViewPager>(R.id.pagerLostAndFound).adapter = mPagerAdapter

        // A new report: the bookings of a picked date, on the add screen.
        findViewById<ExtendedFloatingActionButton>(R.id.fabAddNewLostItem).setOnClickListener(MultiClickListener(7, this))
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the lists after the driver returns from any other
        // screen.
        loadLostAndFoundList()
        findViewById<FloatingActionButton>(R.id.btnBack).setOnClickListener { super.onBackPressed() }
    }
}
