package bg

import com.mm.mti.driver.data.vos.PassengerJoinLatter

/** A passenger joined the driver's walk-in (Lattar) booking (push type "16"); posted sticky. */
class PassengerJoinEvent(val passenger: PassengerJoinLatter?)
