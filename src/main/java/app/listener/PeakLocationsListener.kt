/*
 * A host implements onStartClicked to act on the dialog's Start.
 */
package app.listener

/** The host of PeakLocationsDialog: Start hands on to it. */
interface PeakLocationsListener {
    fun onStartClicked()
}
