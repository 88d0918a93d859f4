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
            q.p.d<? super q.m> $completion
    );

    Object geocodeLocation(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.q_2<? super String, ? super Double, ? super Double, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            String address,
            q.p.d<? super q.m> $completion
    );

    /**
     * Takes no address or coordinates; the address comes back as a String.
     */
    Object fetchAddress(
        q.r.b.l_2<? super Boolean, q.m> onLoading,
        q.r.b.l_2<? super String, q.m> onSuccess,
        q.r.b.l_2<? super Message, q.m> onError,
        q.p.d<? super q.m> $completion
    );


    Object loadJob(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super JobOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            int jobId,
            q.p.d<? super q.m> $completion
    );

    void clear();

    void cancel();

    LiveData<DocumentUploadStatus> getUploadStatus();

    LiveData<Message> getCreateJobResult();
}
