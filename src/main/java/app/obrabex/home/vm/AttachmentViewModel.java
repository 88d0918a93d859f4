/*
 * Holds state for an attachment upload screen: a live list of attachments, a FieldState validator
 * for the upload field and a selected index. Building the view model clears the upload use case,
 * and clearing the view model cancels it.
 */
package app.obrabex.home.vm;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.base.vm.BaseViewModel;
import app.obrabex.repository.DocumentUploadViewModel;
import app.validation.fields.FieldState;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentViewModel extends BaseViewModel {
    public final MutableLiveData<List<Attachment>> attachments;
    public final FieldState attachmentUpload;
    public final Context context;
    /**
     * Starts at -1, which no list position can be.
     */
    public int selectedIndex;
    public final DocumentUploadViewModel useCase;

    public boolean isCancelled;

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs the base cleanup first, then cancels the use case's pending work when the view
        // model is discarded.
        this.useCase.cancel();
    }

    public AttachmentViewModel(DocumentUploadViewModel usecase, Application application) {
        super(application);
        this.useCase = usecase;
        this.context = application.getApplicationContext();
        this.attachmentUpload = new FieldState();
        this.attachments = new MutableLiveData();
        this.selectedIndex = -1;

        // Clears the use case at construction, before the validator rule and the empty list are
        // set up.
        usecase.clear();
        // Sets a minimum length of 1, so an empty upload field fails with the "this field cannot
        // be empty" message.
        this.attachmentUpload.addLengthRule(this.getString(R.string.this_field_cannot_be_empty), 1, -1);
        // The list starts empty rather than null, so observers of attachments get a non-null list.
        this.attachments.setValue(new ArrayList());
    }
}
