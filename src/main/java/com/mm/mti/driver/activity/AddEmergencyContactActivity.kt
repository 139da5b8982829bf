/*
 * Shows one form that adds, updates or deletes an emergency contact. The mode comes from the
 * companion's static emergencyContact, which getIntent fills before launch. A non-empty
 * emergencyId gives edit mode: the fields are prefilled, the main button reads "update" and delete
 * is shown; otherwise the form is blank and reads "add". Save and delete show the loader, call
 * EmergencyContactViewModel, then observe its response LiveData with TaskDispatcher or
 * TaggedObserver built with id 7 and this activity.
 */
package com.mm.mti.driver.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.driver.viewmodel.EmergencyContactViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.mm.mti.driver.R
import com.mm.mti.driver.model.EmergencyContactListModel
import util.ViewModelOwners
import app.taskdispatch.TaskDispatcher
import app.chat.support.TaggedObserver

class AddEmergencyContactActivity : DriverBaseActivity() {

    val viewModel by viewModels<EmergencyContactViewModel> {
        ViewModelOwners.emergencyContactViewModelFactory(this)
    }
    /**
     * Copied from the static contact in onCreate; the click handlers below read the static
     * contact's id directly, not this field.
     */
    @JvmField
    var emergencyId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_emergency_contact)
        // An empty id string marks a contact that does not exist yet.
        if (emergencyContact.emergencyId != "") {
            findViewById<MaterialButton>(R.id.btn_add).text = resources.getString(R.string.update)
            emergencyId = emergencyContact.emergencyId
            findViewById<TextInputEditText>(R.id.et_name).setText(emergencyContact.name)
            findViewById<TextInputEditText>(R.id.et_phone).setText(emergencyContact.phoneNo)
            findViewById<MaterialButton>(R.id.btn_delete).visibility = View.VISIBLE
        }else{
            emergencyId = ""
            findViewById<MaterialButton>(R.id.btn_delete).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btn_add).text = resources.getString(R.string.add)
        }
        findViewById<MaterialButton>(R.id.btn_add).setOnClickListener {
            showLoader()
            // Chooses add or update from the static contact again at click time, using the current
            // text of both fields.
            if(emergencyContact.emergencyId == "") {
                viewModel.addEmergencyContact(
                    this,
                    findViewById<TextInputEditText>(R.id.et_name).text.toString(),
                    findViewById<TextInputEditText>(R.id.et_phone).text.toString()
                )
            }else{
                viewModel.updateEmergencyContact(this,emergencyContact.emergencyId,
                    findViewById<TextInputEditText>(R.id.et_name).text.toString(),
                    findViewById<TextInputEditText>(R.id.et_phone).text.toString())
            }
            // The reply: back to the list on success, the server's error list otherwise.
            viewModel.addEmergencyContactResponse.observe(this, TaskDispatcher(7, this))
        }
        findViewById<FloatingActionButton>(R.id.btnBack).setOnClickListener {
            // Resetting to a blank model means a later launch through getIntent with a null item
            // opens an empty add form instead of this contact.
            emergencyContact = EmergencyContactListModel()
            finish()
        }

        findViewById<MaterialButton>(R.id.btn_delete).setOnClickListener {
            showLoader()
            // Deletes by the static contact's id; in add mode the delete button is GONE, so this
            // runs only for an existing contact.
            viewModel.deleteEmergencyContact(this,emergencyContact.emergencyId)
            viewModel.deleteEmergencyContactResponse.observe(this, TaggedObserver(7, this))
        }

    }

    /**
     * The static emergencyContact is the only channel that passes the chosen contact from the
     * launching screen to onCreate.
     */
    companion object Launcher {
        @JvmField
        var emergencyContact = EmergencyContactListModel()
        /**
         * A null item leaves the stored contact unchanged, so the screen shows whatever was stored
         * last.
         */
        fun getIntent(context: Context, item: EmergencyContactListModel?): Intent {
            item?.let {
                // For example, an item with emergencyId "" is replaced by a fresh blank model,
                // while an item with emergencyId "12" is stored as it is and opens the edit
                // screen.
                emergencyContact = if(it.emergencyId == ""){
                    EmergencyContactListModel()
                }else{
                    it
                }
            }
            return Intent(context, AddEmergencyContactActivity::class.java)
        }

        /** The add screen (a blank contact, as the tree's add listener passes), or the edit screen of the given contact. */
        @JvmStatic
        fun createIntent(context: Context, item: EmergencyContactListModel? = EmergencyContactListModel()): Intent = getIntent(context, item)
    }
}
