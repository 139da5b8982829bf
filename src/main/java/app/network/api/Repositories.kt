/*
 * Returns the shared DriverRepository, creating it once under a lock after making sure the
 * ApiClient exists.
 */
package app.network.api

import android.content.Context
import repository.DriverRepository

/** The lost-and-found repository the report screen builds its view model on. */
fun requireAuthRepository(context: Context): DriverRepository? {
    ApiClient.getInstance(context)
    // Double-checked: the second read inside the lock stops two threads from each creating a
    // repository.
    return DriverRepository.instance ?: synchronized(DriverRepository) {
        DriverRepository.instance ?: DriverRepository().also { DriverRepository.instance = it }
    }
}

/** Posted on the event bus when the driver's profile may (0) or may not be edited. */
class DriverStatusEvent(val status: Int)
