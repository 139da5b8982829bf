/*
 * Lets a contact row pass taps to its host without knowing the host's type: a row tap carries the
 * whole contact, and a call-icon tap carries only the number string.
 */
package app.delegates;

import com.mm.mti.driver.model.EmergencyContactListModel;

/**
 * What a contact row hands on: a tap on the row, and a tap on its call icon with the number.
 */
public interface EmergencyContactDelegate {
    void onContactClicked(EmergencyContactListModel contact);

    void onCallClicked(String phoneNo);
}
