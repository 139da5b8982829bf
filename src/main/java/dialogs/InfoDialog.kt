/*
 * Shows an alert with the shared title and message and a single OK button whose null listener only
 * dismisses the dialog.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A note with a title and a message, set before show; OK closes it. */
class InfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    /**
     * These values are shared by every InfoDialog in the process and read only when onCreateDialog
     * runs, so set them before show. A dialog recreated later shows whatever they hold at that
     * time.
     */
    companion object {
        @JvmField var title: String = ""
        @JvmField var message: String = ""
    }
}
