/*
 * Runnable that passes the first Uri of a picked list to the owning fragment's ImagePickerView
 * listener as an image preview.
 */
package app.account.ui;

import android.net.Uri;

import java.util.List;

import app.callbacks.ImagePickerView;

public final class PickedImageRunnable implements Runnable {
    public final void run() {
        // With an empty list or a null listener, run does nothing; only index 0 is previewed.
        if(!uris.isEmpty()) {
            ImagePickerView listener = owner.listener;
            if(listener != null) {
                listener.showImagePreview((Uri) uris.get(0));
            }
        }

    }

    public PickedImageRunnable(UpdateProfileFragment updateProfileFragment, List list) {
        super();
        owner = updateProfileFragment;
        uris = list;
    }

    public final List uris;
    public final UpdateProfileFragment owner;
}
