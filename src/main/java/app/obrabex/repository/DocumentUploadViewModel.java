/*
 * Uploads a list of attachments into a named directory and reports progress through observable
 * status, which clear and cancel act on.
 */
package app.obrabex.repository;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;

import java.util.List;

public interface DocumentUploadViewModel {
    LiveData<DocumentUploadStatus> getUploadStatus();

    void clear();

    void cancel();

    /**
     * Returns nothing, so callers learn the outcome by observing getUploadStatus rather than from
     * this call.
     */
    void uploadDocument(
            String directory,
            List<Attachment> attachments,
            int max);

}
