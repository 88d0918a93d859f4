/*
 * Holds the form state for a screen that takes an email address and a code, along with a list of
 * answered questions. It also keeps an EmailVerificationRepository for later calls. The answers
 * list starts empty and the code field starts as an empty string with no rules.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;
import app.obrabex.repository.EmailVerificationRepository;
import app.obrabex.datainterfaces.models.AnsweredQuestionInput;

import com.app.aydo.R;

import kotlin.collections.CollectionsKt;

import app.validation.fields.FieldState;

import java.util.List;

public final class AnsweredQuestionViewModel extends BaseViewModel {

    @NonNull
    public final FieldState emailField;

    @NonNull
    public final ObservableField<String> codeField;
    public List<AnsweredQuestionInput> answers;

    public AnsweredQuestionViewModel(@NonNull Application application, @NonNull EmailVerificationRepository usecase) {
        super(application);

        this.usecase = usecase;
        this.answers = CollectionsKt.emptyList();
        this.emailField = new FieldState(R.string.enter_valid_email);
        this.codeField = new ObservableField<>("");

        // The minimum of 1 rejects an empty email, and -1 is passed as the maximum; the message
        // given to the FieldState constructor is separate from this one.
        this.emailField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
    }

    @NonNull
    public final EmailVerificationRepository usecase;

}
