package app.obrabex.repository;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.datainterfaces.models.Message;

import java.util.List;

public interface MediaUploadViewModel {

    void clear();

    Object geocodeLocation(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.q_2<? super String, ? super Double, ? super Double, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            String address,
            q.p.d<? super q.m> $completion
    );

    void cancel();

    LiveData<DocumentUploadStatus> getUploadStatus();

    LiveData<Message> getSaveResult();

    /**
     * Returns nothing; the outcome is read from getSaveResult and progress from getUploadStatus.
     * categoryId and price are boxed, so they can hold null.
     */
    void saveListing(
            int id,
            Integer categoryId,
            String title,
            Double price,
            List<Attachment> images,
            boolean isVideo
    );
}
