/*
 * Host callbacks for a registration flow: one reports the selected page, two open the licence and
 * vehicle steps with the driver's information, and one delivers that information once it is
 * loaded.
 */
package listener

import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation

/**
 * The registration screen's part in its steps: the step shown, the licence and vehicle steps
 * opened with the driver's stored information, and that information as a step's Previous
 * fetched it.
 */
interface RegisterHost {
    /**
     * position is nullable, so implementers must handle null as well as an index.
     */
    fun onPageSelected(position: Int?)

    fun showLicenseStep(pdata: DriverInformation?)

    fun showRoomStep(pdata: DriverInformation?)

    /**
     * data may be null, and the implementer decides what to show in that case.
     */
    fun onDriverInfoLoaded(data: DriverInformation?)
}

/** The vehicle step's name for its host. */
typealias RegisterStepListener = RegisterHost
