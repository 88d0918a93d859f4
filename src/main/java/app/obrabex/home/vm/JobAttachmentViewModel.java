/*
 * Holds state for attaching documents to a job: a live attachment list, a FieldState validator, an
 * edit flag, a selected id and a submitting flag. The use case is cleared when the view model is
 * built and cancelled when the view model is cleared.
 */
package app.obrabex.home.vm;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.JobInquries;
import app.base.vm.BaseViewModel;
import app.obrabex.repository.DocumentViewModel;
import app.validation.fields.FieldState;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.List;

public final class JobAttachmentViewModel extends BaseViewModel {
    public final DocumentViewModel useCase;
    /**
     * canEdit starts false, while job3 and selectedId stay null until they are set from outside.
     */
    public final ObservableBoolean canEdit;

    public JobInquries job3;

    public Integer selectedId;
    public final FieldState validator;
    public final Context context;
    public final MutableLiveData<List<Attachment>> attachments;
    public boolean isSubmitting;

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the use case's pending work after the base cleanup has run.
        this.useCase.cancel();
    }

    public JobAttachmentViewModel(DocumentViewModel usecase, Application application) {
        super(application);
        this.useCase = usecase;
        this.context = application.getApplicationContext();
        this.canEdit = new ObservableBoolean(false);
        this.validator = new FieldState();
        this.attachments = new MutableLiveData();

        // Sets a minimum length of 1, so an empty value fails with the "this field cannot be
        // empty" message.
        this.validator.addLengthRule(this.getString(R.string.this_field_cannot_be_empty), 1, -1);
        this.attachments.setValue(new ArrayList());

        // clear() runs last here, after the validator rule and the empty list are in place, which
        // is the reverse of the order in AttachmentViewModel.
        usecase.clear();
    }
}
