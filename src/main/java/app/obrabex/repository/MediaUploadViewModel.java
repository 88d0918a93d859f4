package app.obrabex.repository;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.datainterfaces.models.Message;

import java.util.List;

public interface MediaUploadViewModel {

    void clear();

    Object geocodeLocation(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function3<? super String, ? super Double, ? super Double, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            String address,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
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
