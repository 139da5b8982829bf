/*
 * One callback, onRefreshRequested, that takes no arguments and returns nothing.
 */
package listener

/** A screen that restarts its work when asked to refresh. */
interface RefreshListener {
    fun onRefreshRequested()
}
