/*
 * Queues a WorkManager chain that creates a dispute for a job once any attachments are compressed
 * and uploaded. It reports the state of the creating work to uploadStatus, and on success puts the
 * new dispute id into disputeId. Each attachment gets its own compress-then-upload chain, and
 * these chains run in parallel. The dispute worker runs when all of them are done, followed by a
 * cleanup worker. Every uploadAttachments call marks its run with a fresh millisecond timestamp in
 * workTag. The single observer on the "addDisputeWork" tag reacts only to work that carries the
 * current workTag.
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

import app.obrabex.api.DisputeApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.PortfolioUploadViewModel;
import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.repositories.worker.AddDisputeWorker;
import app.obrabex.repositories.worker.CleanupWorker;
import app.obrabex.repositories.worker.CompressImageWorker;
import app.obrabex.repositories.worker.UploadDocumentWorker;
import app.ui.util.UiHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AddDisputeViewModel extends BaseUsecase implements PortfolioUploadViewModel {


    /**
     * The timestamp tag of the latest run. The observer reads it on every change to pick out that
     * run's work.
     */
    public String workTag;
    public final DisputeApi disputesRepository;
    public final WorkManager workManager;
    public final MutableLiveData<DocumentUploadStatus> uploadStatus = new MutableLiveData<>();
    /**
     * Filled with the id string from the dispute worker's output once that work succeeds, and
     * exposed through getErrorMessage.
     */
    public final MutableLiveData<String> disputeId = new MutableLiveData<>();
    /**
     * Attached with observeForever, so it is bound to no lifecycle and receives changes until
     * cancel removes it.
     */
    public final Observer observer;
    /** The one LiveData of dispute work that the observer is added to and removed from. */
    private final LiveData<List<WorkInfo>> disputeWorkInfos;




    public AddDisputeViewModel(DisputeApi disputesRepository, WorkManager workManager, ParseErrors parseErrors) {
        super(parseErrors);
        this.disputesRepository = disputesRepository;
        this.workManager = workManager;
        disputeWorkInfos = workManager.getWorkInfosByTagLiveData("addDisputeWork");
        // A starting value only, since uploadAttachments replaces it before it queues work.
        this.workTag = String.valueOf(System.currentTimeMillis());

        this.observer = new Observer() {

            @Override
            public void onChanged(Object workStatuses) {
                List<WorkInfo> workStatusList = (List<WorkInfo>) workStatuses;
                // A null or empty list changes neither uploadStatus nor disputeId.
                if (workStatusList != null && !(workStatusList.isEmpty())) {

                    synchronized (this) {

                        WorkInfo workInfo = null;
                        Iterator workIter = workStatusList.iterator();
                        while (workIter.hasNext()) {
                            WorkInfo wi = (WorkInfo) workIter.next();

                            // Both tags must be present. Work from an earlier run has an older
                            // timestamp tag, so it fails this check.
                            if ( wi.getTags().containsAll( kotlin.collections.CollectionsKt.listOf(new String[]{"addDisputeWork", workTag}) ) ) {
                                workInfo = wi;
                                // Stops at the first match, and within this class workTag is added
                                // only to the dispute request.
                                break;
                            }
                        }

                        if (workInfo != null) {

                            // Output is read only on success. getString gives null if the worker
                            // wrote no "disputeId" string.
                            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                // setValue must run on the main thread, which is where LiveData
                                // delivers to its observers.
                                disputeId.setValue(workInfo.getOutputData().getString("disputeId"));
                            }
                            WorkInfo.State state = workInfo.getState();
                            // Status is reported for every state of the matched work, not just on
                            // success.
                            UiHelpers.updateDocumentStatus(state, uploadStatus);
                            Log.v("update dispute", "TAG: addDisputeWork STATUS: " + workInfo.getState().name());
                        }
                    }
                }

            }
        };
    }


    @Override
    public void uploadAttachments(String reason, String summary, List<Attachment> docs, int jobId) {
        // The new tag keeps finished work from earlier calls, which WorkManager retains, from
        // matching.
        workTag = String.valueOf(System.currentTimeMillis());
        ArrayList<WorkContinuation> jobs = new ArrayList<>();
        for (Attachment i : docs) {
            // Prefers the local Uri and falls back to the remote URL.
            String docPath = i.getUri() != null ? i.getUri().toString() : i.getUrl();
            // The first four entries name the keys that follow. All three path keys start out as
            // docPath.
            OneTimeWorkRequest compressImageRequest = new OneTimeWorkRequest.Builder(CompressImageWorker.class)
                    .setInputData(new Data.Builder()
                            .putString("docKEY", "picked_doc")
                            .putString("docSavedKEY", "saved_doc")
                            .putString("docUrlKEY", "docUploadedURL")
                            .putString("docUPLoadIdKEY", "docUploadedId")
                            .putString("picked_doc", docPath).putString("saved_doc", docPath).putString("docUploadedURL", docPath)
                            .putInt("docUploadedId", i.getUploadedDocId())
                            .putString("doc_type", i.getFileType()).build()

                    ).addTag("CompressImageWorker")
                    .keepResultsForAtLeast(10L, TimeUnit.SECONDS)
                    .build();
            // This step's input comes from the compress step's output, passed on by WorkManager.
            // It needs a connected network, and its retries back off linearly: 30, 60, 90 seconds
            // and so on.
            OneTimeWorkRequest uploadDocRequest = ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(UploadDocumentWorker.class).setConstraints(
                    new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()))
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
                    .addTag("UploadDOCWorker")
                    .keepResultsForAtLeast(10L, TimeUnit.SECONDS)
                    .build();

            // Each attachment's upload waits for its own compression but runs independently of the
            // other attachments.
            WorkContinuation uploadJob = workManager.beginWith(compressImageRequest).then(uploadDocRequest);
            jobs.add(uploadJob);
        }

        // The observed LiveData selects on the shared tag, while the observer filters on workTag.
        // The outputs of all upload steps are merged into this request's input.
        OneTimeWorkRequest addDisputeRequest = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder)
                new OneTimeWorkRequest.Builder(AddDisputeWorker.class).setConstraints(
                        new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())).
                        setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
                        .setInputData(new Data.Builder()
                                .putInt("jobId", jobId)
                        .putString("reason", reason)
                        .putString("summary", summary).build())
                        .addTag("addDisputeWork")
                        .addTag(workTag)
                        .keepResultsForAtLeast(10L, TimeUnit.SECONDS)
                        .build();

        // WorkManager fails or cancels dependents of failed work, so cleanup runs only after the
        // dispute work succeeds. When docs is empty, the chain starts at the dispute request.
        OneTimeWorkRequest cleanupRequest = (OneTimeWorkRequest) new OneTimeWorkRequest.Builder(CleanupWorker.class)
                .keepResultsForAtLeast(10L, TimeUnit.SECONDS)
                .build();

        (!jobs.isEmpty() ? WorkContinuation.combine(jobs).then(addDisputeRequest) : workManager.beginWith(addDisputeRequest)).then(cleanupRequest).enqueue();
        // Re-adding the observer after removing it registers it afresh. LiveData then delivers its
        // current list right away, checked against the new workTag.
        disputeWorkInfos.removeObserver(observer);
        disputeWorkInfos.observeForever(observer);
    }


    @Override
    public LiveData<DocumentUploadStatus> getUploadState() {
        return uploadStatus;
    }

    @Override
    public void clear() {
        // Adds the observer again. If it is already registered with observeForever, it stays
        // registered once.
        disputeWorkInfos.observeForever(observer);
    }

    @Override
    public void cancel() {
        // Detaches the observer so disputeId and uploadStatus stop changing. Queued work is not
        // cancelled.
        disputeWorkInfos.removeObserver(observer);
    }


    @Override
    public LiveData<String> getErrorMessage() {
        // Returns the disputeId LiveData, which holds the new dispute's id rather than an error
        // text.
        return disputeId;
    }
}
