/*
 * AttachmentActionListener extended with save, update and finish notifications plus primary,
 * secondary and tertiary click events, none of which take arguments.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.AttachmentActionListener;

public interface JobActionListener extends AttachmentActionListener {
    void onSaved();
    void onUpdated();
    void onPrimaryClick();
    void onSecondaryClick();
    void onTertiaryClick();
    void onFinished();
}
