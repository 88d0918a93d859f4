/*
 * No-argument callback that hands the view model's currently chosen SecretQuestion, together with
 * the userId captured at construction, to the owning fragment's SecretQuestionSelectionView.
 */
package app.account.ui;

import app.obrabex.datainterfaces.models.SecretQuestion;
import app.callbacks.SecretQuestionSelectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecretQuestionAction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        int requestCode = SecretQuestionFragment.requestCode;
        SecretQuestion secretQuestion = this.owner.getViewModel().secretQuestion;
        // Nothing happens if no question has been chosen yet or no selection view is attached;
        // both null checks must pass before selectQuestion is called.
        if(secretQuestion != null) {
            SecretQuestionSelectionView selectionView = this.owner.selectionView;
            if(selectionView != null) {
                selectionView.selectQuestion(this.userId, secretQuestion);
            }
        }

        return Unit.INSTANCE;
    }

    public SecretQuestionAction(SecretQuestionFragment secretQuestionFragment, String userId) {
        super(0);
        this.owner = secretQuestionFragment;
        this.userId = userId;
    }

    public final String userId;
    public final SecretQuestionFragment owner;
}
