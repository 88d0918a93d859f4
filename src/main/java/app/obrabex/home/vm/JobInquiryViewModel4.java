/*
 * Backs a job inquiry form. Two FieldState validators check the amount and the description, and a
 * LiveData list holds the attachments. The constructor wires the rules, seeds an empty attachment
 * list and clears the MediaUploadViewModel usecase; onCleared cancels that usecase.
 * loadAttachments and budgetInfoLambda each launch a coroutine on the inherited scope and pass
 * this view model, with their arguments, to a helper.
 */
package app.obrabex.home.vm;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.repository.MediaUploadViewModel;
import app.base.vm.BaseViewModel;
import app.validation.fields.FieldState;
import app.validation.ValidatedField;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.List;

public final class JobInquiryViewModel4 extends BaseViewModel {
    public final Context context;
    public final ObservableBoolean loading5;
    public final FieldState amountValidator;
    public final FieldState descriptionValidator;
    public final MediaUploadViewModel jobInquiryUsecase;
    public final MutableLiveData<List<Attachment>> attachments;
    public Integer budget;
    public final ObservableField<String> inputText;
    public JobInquries jobInquiry;
    /**
     * The field is public and non-final. The validator keeps the instance passed to it in the
     * constructor, so assigning a new object here does not change that registered rule.
     */
    public ValidatedField.Rule<String> amountRule;

    public JobInquiryViewModel4(MediaUploadViewModel usecase, Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usecase, "usecase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.jobInquiryUsecase = usecase;
        this.context = application.getApplicationContext();
        this.loading5 = new ObservableBoolean(false);
        this.amountValidator = new FieldState();
        this.descriptionValidator = new FieldState();
        this.attachments = new MutableLiveData<>();
        this.inputText = new ObservableField<>();

        this.amountRule = AmountRangeValidator.INSTANCE;
        // The amount must pass a non-empty length rule and then the range rule. For example, 0.5
        // parses to 0.5 and fails the range rule, abc is tested as 0 and fails it, and 250 passes
        // both.
        amountValidator.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        amountValidator.addRule(null, amountRule);

        descriptionValidator.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        // A second length rule bounded by 0 and 1000 carries the limit-exceeded message, separate
        // from the empty check.
        descriptionValidator.addLengthRule(getString(R.string._1000_char_limit_exceeded), 0, 1000);

        // LiveData.setValue must run on the main thread, so this constructor must too; observers
        // see a non-null list from the start.
        attachments.setValue(new ArrayList<>());

        // The usecase is cleared once, at construction, before either coroutine here can use it.
        usecase.clear();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The usecase is cancelled after the superclass cleanup, when this view model is being
        // destroyed.
        this.jobInquiryUsecase.cancel();
    }

    public boolean hasErrors;

    /**
     * Shows the documents of the inquiry being edited as its attachments.
     */
    public final void loadAttachments(JobInquries inquiry) {
        // The coroutine starts at once on the inherited scope; setArgCoroutine does the work with
        // this view model and the inquiry.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> AddUpdateOfferSetArgCoroutineKt.setArgCoroutine(this, inquiry, continuation));
    }

    /**
     * Loads the allowed amount range for the currency and makes it the amount rule.
     */
    public final void budgetInfoLambda(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onResult, kotlin.jvm.functions.Function0<kotlin.Unit> onDone,
                                       kotlin.jvm.functions.Function1<? super app.obrabex.datainterfaces.models.Message, kotlin.Unit> onError, String currency) {
        // Each call builds a new BudgetInfoLambda with the three callbacks and the currency, then
        // executes it inside the coroutine.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> new BudgetInfoLambda(this, onResult, onDone, onError, currency).execute(continuation));
    }
}
