/*
 * A single no-argument callback for a closed MessageDialog2.
 */
package app.listeners;

/** The host of MessageDialog2 hears when it is closed. */
public interface MessageDialogListener {
    void onDialogDismissed();
}
