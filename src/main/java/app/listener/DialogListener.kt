/*
 * Lets a dialog report back to its host. Every method has an empty default, and onDismiss and
 * onResult both pass their mode to onDialogResult.
 */
package app.listener

/**
 * A host of MessageDialog. The dialog's button hands its mode back as the result: the home
 * screen's "Try Again" is 1 and "Update" is 3.
 */
interface DialogListener {
    fun onDialogResult(result: Int?) {}

    fun onDialogCancel() {}

    fun onSelected(result: Int?) {}

    /** What MessageDialog's button calls. */
    fun onDismiss(mode: Int) = onDialogResult(mode)

    /** What the dialog's shared click handler calls. */
    fun onResult(mode: Int) = onDialogResult(mode)
}
