/*
 * Schedules document uploads as a WorkManager chain and reports progress through uploadStatus. For
 * type "image" the chain runs compression, document upload, certificate upload and cleanup; for
 * any other type it runs only document upload and then certificate upload. Every chain is unique
 * work named uploadPCertificateWork with REPLACE, so starting a new upload cancels an unfinished
 * one. Progress comes from one observer on the LiveData of work tagged updatePCertificateWork,
 * which writes the first WorkInfo's state into uploadStatus. uploadPhoto and clear attach that
 * observer, and cancel detaches it.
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
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.obrabex.data.paging.ParseErrors;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.repositories.worker.CleanupWorker;
import app.obrabex.repositories.worker.CompressImageWorker;
import app.obrabex.repositories.worker.UploadDocumentWorker;
import app.obrabex.repositories.worker.UploadPoliceCertificateWorker;
import app.obrabex.repository.PhotoUploadViewModel;
import app.ui.util.UiHelpers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DocumentUploadViewModel extends BaseUsecase implements PhotoUploadViewModel {
    public final MutableLiveData<DocumentUploadStatus> uploadStatus;
    public final WorkManager workManager;
    /**
     * Attached with observeForever and no lifecycle owner, so it keeps updating uploadStatus until
     * cancel removes it.
     */
    public final Observer workInfoObserver;
    /** The one LiveData of certificate-tagged work that the observer is added to and removed from. */
    private final LiveData certificateWorkInfos;

    @Override
    @NotNull
    public LiveData getUploadStatus() {
        return (LiveData)this.uploadStatus;
    }

    @Override
    public void uploadPhoto(@NotNull Uri filePath, @NotNull String fileType) {
        OneTimeWorkRequest compressFileWork = null;
        Data savedState = null;
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        // Only the exact string "image" is compressed; other values, including ones with different
        // letter case, go straight to the upload worker.
        if (Intrinsics.areEqual((Object)fileType, "image")) {
            compressFileWork = (new OneTimeWorkRequest.Builder(CompressImageWorker.class)).setInputData((Data)(new Data.Builder()).putString("picked_doc", filePath.toString()).putString("doc_type", fileType).build())
                    .addTag("CompressImageWorker").keepResultsForAtLeast(1L, TimeUnit.SECONDS).build();
        } else {
            savedState = (new Data.Builder()).putString("picked_doc", filePath.toString()).putString("doc_type", fileType).putString("saved_doc", filePath.toString()).build();
        }

        OneTimeWorkRequest.Builder uploadReqB = new OneTimeWorkRequest.Builder(UploadDocumentWorker.class);
        Constraints constraints = (new Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED).build();
        // Runs only with a network connection. On retry, LINEAR backoff waits 30 s times the
        // attempt count, so 30, 60, then 90 seconds. Finished results are kept at least one
        // second.
        uploadReqB.setConstraints(constraints).keepResultsForAtLeast(1L, TimeUnit.SECONDS).setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS).addTag("UploadDOCWorker");
        Intrinsics.checkNotNullExpressionValue(uploadReqB, "OneTimeWorkRequest.Build\u2026(Const.UPLOAD_DOC_WORKER)");
        WorkRequest.Builder envirB = uploadReqB;
        // In the image path the upload request has no input of its own, and WorkManager passes the
        // compressor's output to it as input.
        if (savedState != null) {
            envirB.setInputData(savedState);
        }

        WorkRequest builtRequest = envirB.build();
        Intrinsics.checkNotNullExpressionValue(builtRequest, "uploadReqB.build()");
        OneTimeWorkRequest uploadDocWork = (OneTimeWorkRequest)builtRequest;
        // The certificate request has no input data set, so in both chains it receives the upload
        // worker's output.
        builtRequest = (new OneTimeWorkRequest.Builder(UploadPoliceCertificateWorker.class)).setConstraints((new Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED).build()).setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS).addTag("updatePCertificateWork").keepResultsForAtLeast(1L, TimeUnit.SECONDS).build();
        Intrinsics.checkNotNullExpressionValue(builtRequest, "OneTimeWorkRequest.Build\u2026NDS)\n            .build()");
        OneTimeWorkRequest licenseCredentialWork = (OneTimeWorkRequest)builtRequest;
        WorkContinuation envirSync;
        if (compressFileWork != null) {
            builtRequest = (new OneTimeWorkRequest.Builder(CleanupWorker.class)).keepResultsForAtLeast(1L, TimeUnit.SECONDS).build();
            Intrinsics.checkNotNullExpressionValue(builtRequest, "OneTimeWorkRequest.Build\u2026\n                .build()");
            OneTimeWorkRequest cleanUpFilesWorker = (OneTimeWorkRequest)builtRequest;
            // REPLACE cancels any unfinished chain under this unique name and puts this one in its
            // place.
            WorkContinuation continuation = this.workManager.beginUniqueWork("uploadPCertificateWork", ExistingWorkPolicy.REPLACE, compressFileWork);
            // Each step starts only after the one before it succeeds; if any step fails, the later
            // steps, cleanup included, are marked failed and do not run.
            envirSync = continuation.then(uploadDocWork).then(licenseCredentialWork).then(cleanUpFilesWorker);
        } else {
            envirSync = this.workManager.beginUniqueWork("uploadPCertificateWork", ExistingWorkPolicy.REPLACE, uploadDocWork);
            envirSync = envirSync.then(licenseCredentialWork);
        }

        envirSync.enqueue();
        // Removing and then re-adding leaves the observer attached once, whether or not an earlier
        // call had already attached it.
        this.certificateWorkInfos.removeObserver(this.workInfoObserver);
        this.certificateWorkInfos.observeForever(this.workInfoObserver);
    }

    @Override
    public void clear() {
        // Attaches the observer without enqueuing any work, so status updates resume after cancel.
        this.certificateWorkInfos.observeForever(this.workInfoObserver);
    }

    @Override
    public void cancel() {
        // Only detaches the observer; enqueued work keeps running while uploadStatus stops
        // changing.
        this.certificateWorkInfos.removeObserver(this.workInfoObserver);
    }

    public DocumentUploadViewModel(@NotNull WorkManager workManager, @NotNull ParseErrors parseErrors) {
        super(parseErrors);
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
        this.workManager = workManager;
        this.certificateWorkInfos = workManager.getWorkInfosByTagLiveData("updatePCertificateWork");
        this.uploadStatus = new MutableLiveData<>();
        this.workInfoObserver = (Observer) (new Observer() {
            @Override
            public void onChanged(Object t) {
                List workStatusList = (List)t;
                // Empty or null lists, which arrive before any tagged work exists, cause no
                // update.
                if (workStatusList != null && !workStatusList.isEmpty()) {
                    // The lock is this anonymous observer, not the view model.
                    synchronized (this) {
                        // Only the first WorkInfo is read, even if several tagged requests are
                        // still kept.
                        WorkInfo workInfo = (WorkInfo)CollectionsKt.first(workStatusList);
                        if (workInfo.getTags().containsAll(CollectionsKt.listOf("updatePCertificateWork"))) {
                            WorkInfo.State state = workInfo.getState();
                            Intrinsics.checkNotNullExpressionValue(state, "workInfo.state");
                            UiHelpers.updateDocumentStatus(state, DocumentUploadViewModel.this.uploadStatus);
                            Log.v("update cv", "TAG: updatePCertificateWork STATUS: " + workInfo.getState().name());
                        }

                    }
                }
            }

        });
    }
}
