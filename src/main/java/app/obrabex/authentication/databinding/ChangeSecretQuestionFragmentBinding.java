/*
 * Holds typed references to the layout's toolbar, the three question and answer pairs and the save
 * button, all fixed at construction. The two @Bindable variables are filled through the abstract
 * setters, which the concrete binding for this layout implements. inflate produces that concrete
 * binding from change_secret_question_fragment.
 */
package app.obrabex.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ReviewActions;
import app.obrabex.authentication.vm.SecretQuestionViewModel;

import com.app.aydo.R;

/**
 * Binding of change_secret_question_fragment, the three secret questions and their answers: a
 * toolbar with the title, each question above its answer input, and the save button; bound to the
 * secret question view model and the review actions.
 */
public abstract class ChangeSecretQuestionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvQuestionOne;
    @NonNull
    public final EditText etAnswerOne;
    @NonNull
    public final TextView tvQuestionTwo;
    @NonNull
    public final EditText etAnswerTwo;
    @NonNull
    public final TextView tvQuestionThree;
    @NonNull
    public final EditText etAnswerThree;
    @NonNull
    public final Button bSave;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    public SecretQuestionViewModel viewModel;
    /**
     * Null until setUiState is called.
     */
    @Bindable
    public ReviewActions uiState;

    /**
     * Questions and answers alternate in the parameter list. Because TextView and EditText differ,
     * the compiler catches some swaps, but not two answers or two questions exchanged.
     */
    public ChangeSecretQuestionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, TextView tvTitle, TextView tvQuestionOne, EditText etAnswerOne,
            TextView tvQuestionTwo, EditText etAnswerTwo, TextView tvQuestionThree, EditText etAnswerThree,
            Button bSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvQuestionOne = tvQuestionOne;
        this.etAnswerOne = etAnswerOne;
        this.tvQuestionTwo = tvQuestionTwo;
        this.etAnswerTwo = etAnswerTwo;
        this.tvQuestionThree = tvQuestionThree;
        this.etAnswerThree = etAnswerThree;
        this.bSave = bSave;
    }

    @NonNull
    public static ChangeSecretQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ChangeSecretQuestionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_secret_question_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts null, as the annotation allows; the concrete binding supplies the body.
     */
    public abstract void setViewModel(@Nullable SecretQuestionViewModel viewModel);

    public abstract void setUiState(@Nullable ReviewActions uiState);
}
