/*
 * Saves a question on a job, with optional image attachments, as a chain of WorkManager requests
 * and reports its progress. Each attachment is compressed and then uploaded in its own chain. The
 * question request runs after all of them, and a cleanup request runs last. Each call stamps the
 * question request with a fresh timestamp tag. The observer is registered with observeForever on
 * all work tagged updateQuestionWork and reacts only to the entry carrying both tags, updating
 * status and, on error, message.
 */
package app.obrabex.repositories.usecases;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.DocumentViewModel;
import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.repositories.worker.AddUpdateQuestionWorker;
import app.obrabex.repositories.worker.CleanupWorker;
import app.obrabex.repositories.worker.CompressImageWorker;
import app.obrabex.repositories.worker.UploadDocumentWorker;
import app.ui.util.UiHelpers;
import common.outline.work.builders.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class QuestionUpdateViewModel extends BaseUsecase implements DocumentViewModel {

    /**
     * Timestamp of the latest uploadAttachments call, read by messageObserver at callback time, so
     * results of earlier calls are ignored once a new call replaces it.
     */
    public String requestTag;
    public final WorkManager workManager;
    public final Observer messageObserver;
    /** The one LiveData of question work that the observer is added to and removed from. */
    private final LiveData<List<WorkInfo>> questionWorkInfos;
    public final MutableLiveData<Message> message;
    public final MutableLiveData<DocumentUploadStatus> status;

    @Override
    public void uploadAttachments(int jobId, Integer questionId, String question, List<Attachment> imageIds, boolean isEditing) {
        // Set before the question request is built, which carries it as a tag, and before the
        // observer is registered again.
        requestTag = String.valueOf(System.currentTimeMillis());
        ArrayList imageUploadWorkList = new ArrayList();
        Iterator iterator = imageIds.iterator();
        while (iterator.hasNext()) {
            Attachment img = (Attachment) iterator.next();

            // Strings.putAttachment is called three times with img and the keys questionImg,
            // questionImgComp and questionImgUrls, innermost first. The three *KEY entries name
            // those keys, and questionImgIds gets the uploaded doc id directly.
            OneTimeWorkRequest compressReq = new OneTimeWorkRequest.Builder(
                    CompressImageWorker.class)
                    .setInputData(Strings.putAttachment(img,
                            Strings.putAttachment(img,
                                    Strings.putAttachment(img,
                                            new Data.Builder().putString("docKEY", "questionImg")
                                                    .putString("docSavedKEY", "questionImgComp")
                                                    .putString("docUrlKEY", "questionImgUrls")
                                                    .putString("docUPLoadIdKEY", "questionImgIds"),
                                            "questionImg"),
                                    "questionImgComp"),
                            "questionImgUrls")
                            .putInt("questionImgIds", img.getUploadedDocId())
                            .putString("doc_type", img.getFileType())
                            .build())
                    .addTag("CompressImageWorker")
                    .keepResultsForAtLeast(10L, TimeUnit.SECONDS)
                    .build();

            // Takes the compressor's output as input, since WorkManager feeds each then()
            // successor the output of the request before it. Retries wait 30, 60, 90 seconds and
            // so on.
            OneTimeWorkRequest uploadReq = (OneTimeWorkRequest) Strings.setConstraints(
                    new Constraints.Builder(),
                    NetworkType.CONNECTED,
                    new OneTimeWorkRequest.Builder(UploadDocumentWorker.class)
            ).setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
                    .addTag("UploadDOCWorker")
                    .keepResultsForAtLeast(10L, TimeUnit.SECONDS)
                    .build();
            WorkContinuation continuation = this.workManager.beginWith(compressReq).then(uploadReq);
            imageUploadWorkList.add(continuation);
        }

        // A null questionId is sent as -1. When attachments exist, this request runs only after
        // every upload chain finishes, and it receives their merged outputs alongside its own
        // input data.
        OneTimeWorkRequest addUpdateQuestionRequest = (OneTimeWorkRequest) Strings.setConstraints(
                new Constraints.Builder(),
                NetworkType.CONNECTED,
                new OneTimeWorkRequest.Builder(
                        AddUpdateQuestionWorker.class)
        ).setInputData(new Data.Builder()
                .putInt("jobId", jobId)
                .putInt("questionId", questionId != null ? questionId.intValue() : -1)
                .putString("question", question)
                .putBoolean("isEditing", isEditing)
                .build()
        ).setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
                .addTag("updateQuestionWork")
                .addTag(requestTag)
                .keepResultsForAtLeast(10L, TimeUnit.SECONDS)
                .build();

        OneTimeWorkRequest cleanupWork = new OneTimeWorkRequest.Builder(CleanupWorker.class)
                .keepResultsForAtLeast(10L, TimeUnit.SECONDS)
                .build();

        // Without attachments the question work starts the chain directly
        (!imageUploadWorkList.isEmpty() ? WorkContinuation.combine(imageUploadWorkList).then(addUpdateQuestionRequest) : workManager.beginWith(addUpdateQuestionRequest))
                .then(cleanupWork).enqueue();

        // Removing before adding keeps a single registration across calls, and the new
        // registration receives the current work list right away.
        questionWorkInfos.removeObserver(messageObserver);
        questionWorkInfos.observeForever(messageObserver);
    }

    @Override
    public LiveData<Message> getResult() {
        return message;
    }

    @Override
    public void clear() {
        questionWorkInfos.observeForever(messageObserver);
    }

    @Override
    public void cancel() {
        // Detaches the observer, so later work updates no longer touch status or message; work
        // already enqueued keeps running.
        questionWorkInfos.removeObserver(messageObserver);
    }

    @Override
    public LiveData<DocumentUploadStatus> getUploadStatus() {
        return status;
    }

    public QuestionUpdateViewModel(WorkManager workManager, ParseErrors parseErrors) {
        super(parseErrors);
        this.workManager = workManager;
        questionWorkInfos = workManager.getWorkInfosByTagLiveData("updateQuestionWork");
        // Until uploadAttachments runs, no question request from this view model carries this tag.
        requestTag = String.valueOf(System.currentTimeMillis());
        status = new MutableLiveData<>();
        message = new MutableLiveData<>();

        messageObserver = new Observer() {
            @Override
            public void onChanged(Object objectList) {
                List<WorkInfo> workInfoList = (List<WorkInfo>) objectList;
                if (workInfoList == null || workInfoList.isEmpty()) {
                    return;
                }
                // Locks on the anonymous observer, not the view model.
                synchronized (this) {
                    // Only the work enqueued by the latest request is tracked
                    for (WorkInfo workInfo : workInfoList) {
                        if (workInfo.getTags().containsAll(kotlin.collections.CollectionsKt.listOf(new String[]{"updateQuestionWork", QuestionUpdateViewModel.this.requestTag}))) {
                            WorkInfo.State state1 = workInfo.getState();
                            UiHelpers.updateDocumentStatus(state1, QuestionUpdateViewModel.this.status);

                            // Reads the status just written by updateDocumentStatus. Only an ERROR
                            // state copies the output code into message, with -1 if it is absent,
                            // and the output message, with an empty string if it is absent.
                            if (QuestionUpdateViewModel.this.status.getValue() == DocumentUploadStatus.ERROR) {
                                int code = workInfo.getOutputData().getInt("code", -1);
                                String result = workInfo.getOutputData().getString("message");
                                QuestionUpdateViewModel.this.message.setValue(new Message(code,
                                        result != null ? result : ""));
                            }

                            Log.v("update job", "TAG: updateQuestionWork STATUS: " + workInfo.getState().name());
                            // Stops at the first matching entry, so each callback updates status
                            // at most once.
                            break;
                        }
                    }
                }
            }
        };
    }
}
