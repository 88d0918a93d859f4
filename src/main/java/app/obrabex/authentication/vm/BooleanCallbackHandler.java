/*
 * Callback run with a Boolean result: it hands the unboxed value to the owning
 * QuestionsViewModel's setLoading, then invokes onDone and returns Unit. Both steps run on every
 * call, always in that order.
 */
package app.obrabex.authentication.vm;

public final class BooleanCallbackHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final QuestionsViewModel owner;
    public final kotlin.jvm.functions.Function0 onDone;

    public BooleanCallbackHandler(QuestionsViewModel questionsViewModel, kotlin.jvm.functions.Function0 onDone) {
        super(1);
        this.owner = questionsViewModel;
        this.onDone = onDone;
    }

    @Override
    public kotlin.Unit invoke(Boolean booleanValue) {
        owner.setLoading(((Boolean) booleanValue).booleanValue());
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
