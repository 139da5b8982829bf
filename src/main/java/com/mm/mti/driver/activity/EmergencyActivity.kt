/*
 * Lists the driver's emergency contacts and lets the driver add, edit or call them. onCreate
 * copies the first enabled driver row from the local database into AppState, wires the buttons and
 * puts an empty list into the recycler. Each onResume calls loadContacts, which shows the loading
 * view, asks the view model for the list and observes the answer. The answer then chooses one of
 * three outcomes: a filled list, the empty state or the no-result view. Tapping a contact opens
 * the add screen in edit mode. Calling a contact needs the phone permission first.
 */
package com.mm.mti.driver.activity

import app.state.AppState
import app.dialog.CallDialogFragment
import ak.ViewModelHelper
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.register.EmptyRequest
import com.mm.mti.driver.model.EmergencyContactListModel
import app.driver.viewmodel.EmergencyContactViewModel
import app.adapters.EmergencyContactAdapter
import app.booking.DriverDao
import zf.EmergencyContactListener

class EmergencyActivity : DriverBaseActivity(), EmergencyContactListener {
    lateinit var emergencyContactListAdapter: EmergencyContactAdapter
    private val viewModel : EmergencyContactViewModel by viewModels { ViewModelHelper.emergencyContactViewModelFactory(this) }
    @JvmField
    var contacts: ArrayList<EmergencyContactListModel>? = ArrayList()
    var contactDao: DriverDao? = null

    companion object {
        const val defaultCode = 0

        /** The screen's back button. */
        @JvmStatic
        fun superBackPress(activity: EmergencyActivity) = activity.onBackPressed()
    }


   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            setContentView(R.layout.driver_activity_emergency)

       val appDatabase = AppDatabase.getInstance(applicationContext)
       contactDao = appDatabase.routeDao()
       // Only the first row is used, and only when it is enabled; otherwise AppState keeps
       // whatever driver and session it already held.
       val users = contactDao!!.getAll()
        if (users.isNotEmpty()) {
            if (users[0].enabled) {
                val driverData = users[0]
                AppState.driverId = driverData.driverId
                AppState.sessionId = driverData.sessionId
            }
        }
       findViewById<FloatingActionButton>(R.id.btnBack).setOnClickListener {
           super.onBackPressed()
       }
       findViewById<MaterialButton>(R.id.btn_add).setOnClickListener {
           val pendingIntent = AddEmergencyContactActivity.Launcher.createIntent(applicationContext)
           startActivity(pendingIntent)

       }
       // Retries the same request after a failure has shown the no-result view.
       findViewById<MaterialButton>(R.id.btnTryAgain).setOnClickListener {
           loadContacts()
       }

        findViewById<RecyclerView>(R.id.emergency_recycler).apply {
            layoutManager = LinearLayoutManager(this@EmergencyActivity, LinearLayoutManager.VERTICAL, false)
            // The adapter starts with the empty contacts list; each successful load builds a new
            // adapter around a fresh list instead of changing this one.
            emergencyContactListAdapter = EmergencyContactAdapter(this@EmergencyActivity, this@EmergencyActivity, contacts!!)
            addItemDecoration(i_2(this@EmergencyActivity))
            adapter = emergencyContactListAdapter
        }

    }

    /**
     * The loading view shown here is hidden again only by showEmptyState or showNoResult, and one
     * of them runs on every answer.
     */
    fun loadContacts(){
        findViewById<View>(R.id.vpLoading).visibility = View.VISIBLE
        val emptyRequest = EmptyRequest()
        viewModel.getEmergencyContactList(emptyRequest)
        viewModel.emergencyContactListResponse.observe(
            this
        ) { t ->
                if (t.isSuccess()){
                    // Any value that is not a List, including null, becomes an empty list, so data
                    // is never null below.
                    val data = t.value as? List<EmergencyContactListModel> ?: emptyList<EmergencyContactListModel>()
                    contacts= ArrayList(data)
                    // data is non-null here, so this branch is taken exactly when the list has no
                    // items.
                    if (data.isNullOrEmpty()) {
                        // The count and adapter are reset to the empty list; the no-result container
                        // and list visibility stay as they were.
                        findViewById<TextView>(R.id.text_number_of_contact).text = "${data.size}"
                        emergencyContactListAdapter = EmergencyContactAdapter(this, this, contacts!!)
                        findViewById<RecyclerView>(R.id.emergency_recycler).adapter = emergencyContactListAdapter
                        showEmptyState(true)
                        return@observe
                    }else{
                        // The counter shows the list size, for example "3" for three contacts.
                        findViewById<TextView>(R.id.text_number_of_contact).text = "${data.size}"
                        emergencyContactListAdapter = EmergencyContactAdapter(this, this, contacts!!)
                        showEmptyState(false)
                        findViewById<RecyclerView>(R.id.emergency_recycler).apply {
                            adapter = emergencyContactListAdapter
                        }
                        showNoResult(false)
                    }
                } else {
                    // A failed answer leaves the current list data and adapter as they were and
                    // only swaps the list for the no-result view.
                    showNoResult(true)
                    return@observe
                }
            }
    }

    /**
     * Hides the loading view in both cases.
     */
    fun showEmptyState(show: Boolean) {
        findViewById<View>(R.id.vpLoading)?.visibility = View.GONE
        if (show) {
            findViewById<View>(R.id.vpEmpty)?.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.vpEmpty)?.visibility = View.GONE
        }
    }
    /**
     * Shows either the no-result container or the list, never both, and also hides the loading
     * view.
     */
    fun showNoResult(show: Boolean) {
        findViewById<View>(R.id.vpLoading)?.visibility = View.GONE
        if (show) {
            findViewById<RelativeLayout>(R.id.no_result_container)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.emergency_recycler).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.no_result_container)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.emergency_recycler).visibility = View.VISIBLE
        }
    }

    /**
     * Passing the contact opens the add screen on that contact's details.
     */
    override fun onContactSelected(emergency: EmergencyContactListModel) {
        val pendingIntent = AddEmergencyContactActivity.Launcher.createIntent(applicationContext,
            emergency
        )
        startActivity(pendingIntent)
    }

    /**
     * The call dialog opens only when the permission is already granted; without it, this call
     * only sends the permission request and shows no dialog.
     */
    override fun callContact(phoneNo: String) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                334
            )
        } else {
            val dialog = CallDialogFragment(phoneNo)
            dialog.show(supportFragmentManager, "Dialog")
        }
    }

    /**
     * Loading on every resume refreshes the list after returning from the add or edit screen.
     */
    override fun onResume() {
        loadContacts()
        super.onResume()
    }
}
