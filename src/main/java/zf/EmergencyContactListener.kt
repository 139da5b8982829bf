/*
 * Turns the rows' delegate callbacks into the contact screen's own calls. A row tap reaches
 * onContactSelected and a call-icon tap reaches callContact through the default overrides, so an
 * implementer writes only those two.
 */
package zf

import app.delegates.EmergencyContactDelegate
import com.mm.mti.driver.model.EmergencyContactListModel

/**
 * The contact screen's side of the rows' delegate: a tapped row opens the contact, its call icon
 * calls the number.
 */
interface EmergencyContactListener : EmergencyContactDelegate {
    fun onContactSelected(emergency: EmergencyContactListModel)

    fun callContact(phoneNo: String)

    override fun onContactClicked(contact: EmergencyContactListModel) = onContactSelected(contact)

    override fun onCallClicked(phoneNo: String) = callContact(phoneNo)
}
