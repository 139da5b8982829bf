/*
 * Declares one method a dialog calls on its screen to close it.
 */
package zf

/** A screen that a dialog closes when the driver is done with it. */
interface CloseListener {
    fun close()
}
