package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.obrabex.datainterfaces.models.SecretQuestion;
import app.base.vm.BaseViewModel;
import app.obrabex.repository.SecurityQuestionRepository;

public final class SecretQuestionViewModel3 extends BaseViewModel {

    public final SecurityQuestionRepository usecase;

    /**
     * Null until assigned; nothing in this class sets it.
     */
    public SecretQuestion selectedQuestion;

    public final ObservableField<String> answerOne;

    public final ObservableField<String> answerTwo;

    public final ObservableField<String> answerThree;

    public final ObservableBoolean loading4;

    public SecretQuestionViewModel3(Application application, SecurityQuestionRepository secretQuestionsUsecase) {
        super(application);
        this.usecase = secretQuestionsUsecase;
        // Answers start as empty strings, not null, so bound views read "" before any input.
        this.answerOne = new ObservableField<>("");
        this.answerTwo = new ObservableField<>("");
        this.answerThree = new ObservableField<>("");
        // Starts false, so no load is shown as running when the view model is created.
        this.loading4 = new ObservableBoolean(false);
    }
}
