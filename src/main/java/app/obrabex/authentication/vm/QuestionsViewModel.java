package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.obrabex.datainterfaces.models.Question;

import app.obrabex.repository.QuestionRepository;

import app.base.vm.BaseViewModel;

import java.util.List;

/**
 * questions holds no value until a list is set. selectedQuestionIds starts as an empty array
 * rather than null, and selectedIndex starts at 0.
 */
public final class QuestionsViewModel extends BaseViewModel {
    public final MutableLiveData<List<Question>> questions;
    public int[] selectedQuestionIds = new int[0];
    public int selectedIndex;
    public final QuestionRepository usecase;

    public QuestionsViewModel(Application application, QuestionRepository questionRepository) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionRepository, "selectQuestionsListUsecase");
        this.usecase = questionRepository;
        this.questions = new MutableLiveData<>();
    }

    /**
     * Forgets the question ids chosen for the other slots, so none is refused.
     */
    public void clearSelection() {
        this.selectedQuestionIds = new int[0];
    }

    /**
     * Called once a question list has arrived: an error shown by an earlier attempt no longer holds.
     */
    public void onQuestionsLoaded() {
        clearError();
    }
}
