/*
 * Abstract binding holder for a question list row, with bindable AnswerViewModel and ItemCallback
 * variables whose setters a subclass implements. No field keeps the vQuestionLine view passed to
 * the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.authentication.vm.AnswerViewModel;
import app.ui.callbacks.ItemCallback;

public abstract class QuestionItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @Bindable
    public AnswerViewModel viewModel;

    @Bindable
    public ItemCallback presenter;

    public QuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View vQuestionLine) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AnswerViewModel viewModel);

    public abstract void setPresenter(@Nullable ItemCallback presenter);
}
