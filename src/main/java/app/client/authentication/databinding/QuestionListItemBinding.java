/*
 * Gives the question_list_item layout a binding type of its own, while all views and behaviour
 * come from QuestionItemBinding. inflate asks data binding to inflate that layout with the default
 * component and casts the binding it returns.
 */
package app.client.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.QuestionItemBinding;

import com.app.aydo.R;

/**
 * The question_list_item binding as QuestionListAdapter inflates it.
 */
public abstract class QuestionListItemBinding extends QuestionItemBinding {
    public QuestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View vQuestionLine) {
        // vQuestionLine is only handed up, and this class keeps no field of its own for it.
        super(_bindingComponent, _root, _localFieldCount, vQuestionLine);
    }

    @NonNull
    public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException unless the binding data binding makes for this layout
        // extends this class.
        return (QuestionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.question_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
