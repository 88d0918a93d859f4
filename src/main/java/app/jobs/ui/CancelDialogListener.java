/*
 * Passes the cancel of a dialog on to the dispute fragment's photo picker listener as onCancel.
 */
package app.jobs.ui;

import android.content.DialogInterface;

import app.obrabex.ui.callbacks.PhotoPickerListener;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final AddDisputeFragment owner;

    public CancelDialogListener(AddDisputeFragment showDialogAction) {
        this.owner = showDialogAction;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PhotoPickerListener photoPickerListener = this.owner.get_listener();
        // If no listener is set, the cancel is dropped without any other effect.
        if (photoPickerListener != null) {
            photoPickerListener.onCancel();
        }
    }
}
