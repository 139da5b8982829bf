/*
 * Callbacks the location-permission dialog invokes on its host, one for each button.
 */
package permission

/** The host of the location-permission dialog: Allow, and Cancel. */
interface PermissionDelegate {
    fun onConfirmClicked()

    fun onPositiveClick()
}
