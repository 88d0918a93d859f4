/*
 * Declares an uploader that takes two document URIs, can cancel or retry, and publishes its status
 * as LiveData.
 */
package app.obrabex.repository;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.DocumentUploadStatus;

public interface DocumentUploader {
    void cancelUpload();

    LiveData<DocumentUploadStatus> observeUploadStatus();

    void retryUpload();

    void uploadDocuments(Uri firstUri, Uri secondUri);
}
