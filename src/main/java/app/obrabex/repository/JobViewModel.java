package app.obrabex.repository;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.LocationInput;
import app.obrabex.datainterfaces.models.Message;

import java.util.List;

import org.joda.time.DateTime;

public interface JobViewModel {
    /**
     * No job is handed to a callback here. The outcome is read from getCreateJobResult, and upload
     * progress from getUploadStatus. categoryId and budget are boxed, so they can hold null. The
     * other numbers are primitives and cannot.
     */
    Object createJob(
            Integer categoryId,
            String title,
            String description,
            int budgetType,
            DateTime deadline,
            Double budget,
            int minimumTipPercentage,
            LocationInput location,
            List<Attachment> images,
            List<Attachment> videos,
            List<Attachment> updateDocuments,
            int jobPrivacy,
            String preferredSchedule,
            boolean isUrgent,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
    );

    Object geocodeLocation(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function3<? super String, ? super Double, ? super Double, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            String address,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
    );

    /**
     * Takes no address or coordinates; the address comes back as a String.
     */
    Object fetchAddress(
        kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
        kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onSuccess,
        kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
        kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
    );


    Object loadJob(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super JobOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int jobId,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
    );

    void clear();

    void cancel();

    LiveData<DocumentUploadStatus> getUploadStatus();

    LiveData<Message> getCreateJobResult();
}
