package app.obrabex.authentication.vm;

import java.util.List;

public final class QuestionsListCallback extends q.r.c.k_2 implements q.r.b.l_2 {
    public final QuestionsViewModel owner;
    public final q.r.b.a onSuccess;

    public QuestionsListCallback(QuestionsViewModel questionsViewModel, q.r.b.a onSuccess) {
        super(1);
        this.owner = questionsViewModel;
        this.onSuccess = onSuccess;
    }

    /**
     * The list is stored in questions before onQuestionsLoaded and onSuccess run, so both see it.
     * setValue must be called on the main thread.
     */
    @Override
    public Object invoke(Object value) {
        List list = (List) value;
        q.r.c.j.e(list, "it");
        owner.questions.setValue(list);
        owner.onQuestionsLoaded();
        onSuccess.invoke();
        return q.m.a;
    }
}
