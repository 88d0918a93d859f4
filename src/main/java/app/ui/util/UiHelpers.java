/*
 * Maps a WorkManager work state onto the upload status that a screen observes through LiveData.
 */
package app.ui.util;

import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkInfo;

import app.obrabex.datainterfaces.models.DocumentUploadStatus;

/**
 * Holds only static helpers and keeps no state.
 */
public final class UiHelpers {

    /**
     * Sets status from the state of an upload's work: queued, blocked or running work is LOADING,
     * then SUCCESS, ERROR or CANCELLED. setValue is used, so call it on the main thread, as a
     * LiveData observer is.
     */
    public static void updateDocumentStatus(WorkInfo.State state, MutableLiveData<DocumentUploadStatus> status) {
        // A null state throws NullPointerException here, because Java throws when switching on a
        // null enum.
        switch (state) {
            case SUCCEEDED:
                status.setValue(DocumentUploadStatus.SUCCESS);
                break;
            case FAILED:
                status.setValue(DocumentUploadStatus.ERROR);
                break;
            case CANCELLED:
                status.setValue(DocumentUploadStatus.CANCELLED);
                break;
            default:
                status.setValue(DocumentUploadStatus.LOADING);
                break;
        }
    }
}
