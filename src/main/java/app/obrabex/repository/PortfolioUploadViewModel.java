/*
 * Uploads titled attachments into a folder and exposes two observables: the upload state and a
 * separate error message string.
 */
package app.obrabex.repository;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;

import java.util.List;

public interface PortfolioUploadViewModel {
    /**
     * Returns the same status type as getUploadStatus in the other upload interfaces, but under a
     * different name, so code written against those will not match here.
     */
    LiveData<DocumentUploadStatus> getUploadState();

    void clear();

    void cancel();

    LiveData<String> getErrorMessage();

    void uploadAttachments(
            String extraDocFolder,
            String title,
            List<Attachment> attachments,
            int max);
}
