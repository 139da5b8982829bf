/*
 * Names a Ref.ObjectRef of driver rows and adds an items property that reads and writes its
 * element, so a lambda can share the list and replace it.
 */
package app.driver.ui

import app.booking.DriverProfile
import kotlin.jvm.internal.Ref

/** The holder of the stored driver rows that the vehicle form hands to its save button. */
typealias DriverList = Ref.ObjectRef<ArrayList<DriverProfile>?>

/** The rows the holder carries. */
var DriverList.items: ArrayList<DriverProfile>?
    get() = element
    set(value) {
        element = value
    }
