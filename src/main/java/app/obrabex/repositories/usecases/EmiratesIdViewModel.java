/*
 * Uploads the front and back images of an ID through WorkManager and reports progress as a
 * DocumentUploadStatus LiveData. uploadDocuments builds one compress-then-upload chain per image,
 * joins the two chains, and queues EmiratesIdWorker and then CleanupWorker after them. The
 * constructor takes the LiveData of all work tagged EmiratesIDWork. An observer built there turns
 * the state of the first entry into the status that observeUploadStatus hands out. The observer is
 * attached with observeForever, so it stays registered until removeObserver is called on that same
 * LiveData.
 */
package app.obrabex.repositories.usecases;

import android.net.Uri;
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

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.DocumentUploader;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.repositories.worker.CleanupWorker;
import app.obrabex.repositories.worker.CompressImageWorker;
import app.obrabex.repositories.worker.EmiratesIdWorker;
import app.obrabex.repositories.worker.UploadDocumentWorker;
import app.ui.util.UiHelpers;
import common.outline.work.builders.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class EmiratesIdViewModel extends BaseUsecase implements DocumentUploader {

    public final ProfileApi repository;
    public final WorkManager workManager;

    @Override
    public void uploadDocuments(Uri imagePathFront,Uri imagePathBack) {
        // Runs only after both upload chains finish. Strings.setConstraints is passed
        // NetworkType.CONNECTED. Linear backoff makes each retry wait 30 seconds more than the
        // last: 30, 60, 90 seconds. The EmiratesIDWork tag is what idWorkInfos selects on.
        OneTimeWorkRequest emiratesIdWork = (OneTimeWorkRequest) Strings.setConstraints(
                new Constraints.Builder(),NetworkType.CONNECTED, new OneTimeWorkRequest.Builder(EmiratesIdWorker.class))
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
                .addTag("EmiratesIDWork")
                .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
                .build();

        OneTimeWorkRequest cleanupWork = new OneTimeWorkRequest
                .Builder(CleanupWorker.class)
                .keepResultsForAtLeast(1L, TimeUnit.SECONDS)
                .build();

        // Front is listed first and back second, and both are used as given, so a null Uri throws
        // at path.toString() below.
        List<Uri> inkl = kotlin.collections.CollectionsKt.listOf(new Uri[]{imagePathFront, imagePathBack});
        ArrayList<WorkContinuation> uploadWorkList = new ArrayList<>();

        // Each side of the ID is compressed and then uploaded in its own chain
        for(Uri path:inkl) {
            // docKEY, docSavedKEY and docUPLoadIdKEY hold the names of other entries rather than
            // values; of those names only picked_doc is filled here, with the image URI as a
            // string.
            OneTimeWorkRequest  compressReq = new OneTimeWorkRequest
                    .Builder(CompressImageWorker.class)
                    .setInputData(new Data.Builder()
                            .putString("docKEY", "picked_doc")
                            .putString("docSavedKEY", "saved_doc")
                            .putString("docUPLoadIdKEY", "docUploadedId")
                            .putString("picked_doc", path.toString())
                            .putString("doc_type", "image")
                            .build())
                    .addTag("CompressImageWorker")
                    .keepResultsForAtLeast(10L, TimeUnit.SECONDS)
                    .build();

            // Gets no input data of its own; WorkManager gives a then() successor the output of
            // the request before it, here the compression result.
            OneTimeWorkRequest uploadReq = (OneTimeWorkRequest) Strings.setConstraints(
                    new Constraints.Builder(), NetworkType.CONNECTED, new OneTimeWorkRequest.Builder(
                            UploadDocumentWorker.class))
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
                    .addTag("UploadDOCWorker")
                    .keepResultsForAtLeast(10L, TimeUnit.SECONDS)
                    .build();

            WorkContinuation continuation = workManager.beginWith(compressReq).then(uploadReq);
            uploadWorkList.add(continuation);
        }
        // combine waits for both chains, so EmiratesIdWorker gets the merged outputs of the two
        // uploads as its input, and cleanup runs last.
        WorkContinuation.combine(uploadWorkList).then(emiratesIdWork).then(cleanupWork).enqueue();
        // Removing first leaves a single registration after repeated uploads, and a fresh
        // observeForever registration is handed the LiveData's current list right away.
        idWorkInfos.removeObserver(statusObserver);
        idWorkInfos.observeForever(statusObserver);
    }

    public final Observer statusObserver;
    /** The one LiveData of ID work that the observer is added to and removed from. */
    private final LiveData<List<WorkInfo>> idWorkInfos;
    public final MutableLiveData<DocumentUploadStatus> status;

    @Override
    public LiveData<DocumentUploadStatus> observeUploadStatus() {
        return status;
    }

    @Override
    public void cancelUpload() {
       idWorkInfos.observeForever(statusObserver);
    }

    @Override
    public void retryUpload() {
        idWorkInfos.removeObserver(statusObserver);
    }

    public EmiratesIdViewModel(ProfileApi repository, WorkManager workManager, ParseErrors parseErrors) {
        super(parseErrors);
        this.repository = repository;
        this.workManager = workManager;
        idWorkInfos = workManager.getWorkInfosByTagLiveData("EmiratesIDWork");
        String.valueOf(System.currentTimeMillis());
        status = new MutableLiveData<>();
        statusObserver = new Observer() {
            @Override
            public void onChanged(Object objectList) {
                List<WorkInfo> workInfoList = (List<WorkInfo>) objectList;
                if (workInfoList == null || workInfoList.isEmpty()) {
                    return;
                }
                // Locks on the observer object itself, since this here is the anonymous Observer,
                // not the view model.
                synchronized (this) {
                    // Only the first reported work info is inspected
                    WorkInfo workInfo = (WorkInfo) kotlin.collections.CollectionsKt.first(workInfoList);
                    if (workInfo.getTags().containsAll(kotlin.collections.CollectionsKt.listOf("EmiratesIDWork"))) {
                        WorkInfo.State state1 = workInfo.getState();
                        UiHelpers.updateDocumentStatus(state1,EmiratesIdViewModel.this.status);
                        Log.v("emiratesIdImage Worker", "TAG: EmiratesIDWork STATUS: " + workInfo.getState().name());
                    }
                }
            }
        };
    }
}
