/*
 * Holds one ChangeDestinationModel in a mutable, module-internal field.
 */
package com.mm.mti.driver.data.eventbusevents

import com.mm.mti.driver.model.ChangeDestinationModel

class ChangeDestinationEvent(internal var changeDestinationModel: ChangeDestinationModel) {
}
