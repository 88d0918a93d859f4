/*
 * Uploads images or video for a user with a title, reporting progress through getUploadStatus and
 * the final server message through getResult.
 */
package app.obrabex.repository;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.datainterfaces.models.Message;

import java.util.List;

public interface DocumentViewModel {
    void clear();

    void cancel();

    LiveData<Message> getResult();

    LiveData<DocumentUploadStatus> getUploadStatus();

    /**
     * categoryId is the only boxed Integer here, so unlike userId it can carry null; isVideo tells
     * the implementation how to treat the items passed in images.
     */
    void uploadAttachments(
            int userId,
            Integer categoryId,
            String title,
            List<Attachment> images,
            boolean isVideo
    );
}
