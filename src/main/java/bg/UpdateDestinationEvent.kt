package bg

import com.mm.mti.driver.data.model.booking.UpdateDestinationModel

/** The passenger set the destinations of a booking (push type "11"). */
class UpdateDestinationEvent(val data: UpdateDestinationModel)
