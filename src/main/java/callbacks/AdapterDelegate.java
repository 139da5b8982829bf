/*
 * Two no-argument callbacks, one for each confirmation dialog.
 */
package callbacks;

/** The trip screen's answers to its confirmation dialogs: pickup (PromptDialog) and drop-off (DescriptionDialog). */
public interface AdapterDelegate {
    void onPickupClicked();

    void onDropOffClicked();
}
