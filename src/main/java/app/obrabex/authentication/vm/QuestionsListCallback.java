/*
 * Callback run with a loaded question list. It stores the list in the owner's questions LiveData,
 * then calls onQuestionsLoaded, which clears any earlier error, and last runs onSuccess.
 */
package app.obrabex.authentication.vm;

import java.util.List;

public final class QuestionsListCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<app.obrabex.datainterfaces.models.Question>, kotlin.Unit> {
    public final QuestionsViewModel owner;
    public final kotlin.jvm.functions.Function0 onSuccess;

    public QuestionsListCallback(QuestionsViewModel questionsViewModel, kotlin.jvm.functions.Function0 onSuccess) {
        super(1);
        this.owner = questionsViewModel;
        this.onSuccess = onSuccess;
    }

    @Override
    public kotlin.Unit invoke(List<app.obrabex.datainterfaces.models.Question> value) {
        List list = (List) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // setValue is LiveData's main-thread setter, so this callback has to be invoked on the
        // main thread.
        owner.questions.setValue(list);
        owner.onQuestionsLoaded();
        onSuccess.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
