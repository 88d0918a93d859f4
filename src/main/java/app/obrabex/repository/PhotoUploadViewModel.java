/*
 * Uploads a single file, given as an Android Uri, into a named directory, with progress observable
 * as status.
 */
package app.obrabex.repository;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.DocumentUploadStatus;

public interface PhotoUploadViewModel {
    LiveData<DocumentUploadStatus> getUploadStatus();

    void clear();

    void cancel();

    void uploadPhoto(
            Uri file,
            String directory
    );
}
