package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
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

    /**
     * Set once the user's secret questions have arrived.
     */
    public final ObservableBoolean questionsLoaded = new ObservableBoolean(false);

    /**
     * String resource of the channel the verification code was sent through.
     */
    public final ObservableInt text = new ObservableInt();

    /**
     * Set once a verification code has been sent.
     */
    public final ObservableBoolean isCodeSent = new ObservableBoolean(false);

    public SecretQuestionViewModel3(Application application, SecurityQuestionRepository secretQuestionsUsecase) {
        super(application);
        this.usecase = secretQuestionsUsecase;
        // Answers start as empty strings, not null, so bound views read "" before any input.
        this.answerOne = new ObservableField<>("");
        this.answerTwo = new ObservableField<>("");
        this.answerThree = new ObservableField<>("");
        // The loaded flag under the name the layout binds the Next button's enabled state to.
        this.loading4 = questionsLoaded;
    }
}
