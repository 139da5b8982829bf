/*
 * Returns the process-wide default EventBus; @JvmStatic makes it callable from Java as a static
 * method.
 */
package eventbus

import org.greenrobot.eventbus.EventBus

/** The app's event bus: the default one, where the screens and fragments register. */
object EventBusHelper {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
