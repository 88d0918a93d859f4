/*
 * A dialog button handler that closes the dialog and then calls onCancel on the dispute fragment's
 * photo picker listener.
 */
package app.jobs.ui;

import android.content.DialogInterface;

import app.obrabex.ui.callbacks.PhotoPickerListener;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final AddDisputeFragment owner;

    public DismissClickListener(AddDisputeFragment showDialogAction) {
        this.owner = showDialogAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is ignored, so every button dismisses the dialog first and then notifies the
        // listener.
        dialogInterface.dismiss();
        PhotoPickerListener photoPickerListener = this.owner.get_listener();
        if (photoPickerListener != null) {
            photoPickerListener.onCancel();
        }
    }
}
