/*
 * A single-method callback, usable as a lambda, that receives a toggle's new on/off value.
 */
package sdk.chat.ui.recycler

fun interface ToggleRunnable {
    fun run(value: Boolean)
}
