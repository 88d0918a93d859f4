/*
 * Abstract data-binding holder for the layout that inflate loads from
 * R.layout.change_email_fragment. It keeps final references to six views and two @Bindable
 * variables, an AnsweredQuestionViewModel and a SelectionListener. A concrete subclass must apply
 * those variables through the abstract setters. Callers get an instance from inflate, which
 * returns what ViewDataBinding.inflateInternal builds for that layout with the default binding
 * component, cast to FaqBinding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.SelectionListener;
import app.obrabex.authentication.vm.AnsweredQuestionViewModel;

import com.app.aydo.R;

public abstract class FaqBinding extends ViewDataBinding {
    /**
     * Assigned once in the static initializer; inflate does not read it and names the layout
     * resource directly instead.
     */
    public static final int LAYOUT_ID;
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etInputOne;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvCurrentEmail;
    // variables
    @Bindable
    public AnsweredQuestionViewModel viewModel;
    @Bindable
    public SelectionListener handler;

    static {
        LAYOUT_ID = 0;
    }

    /**
     * The cast throws ClassCastException if the binding produced for this layout is not a
     * FaqBinding.
     */
    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_email_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Of the thirteen views passed in, only six are stored; ivIcon, toolbar, tvLabelThree,
     * tvLabelFive and the three line views are accepted and then dropped.
     */
    public FaqBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivBack
            , android.widget.Button btnSubmit
            , android.widget.EditText etInputOne
            , android.widget.ImageView ivIcon
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvTitle
            , android.widget.TextView tvLabelTwo
            , android.widget.TextView tvLabelThree
            , android.widget.TextView tvHint
            , android.widget.TextView tvLabelFive
            , android.view.View lineOne
            , android.view.View lineTwo
            , android.view.View lineThree
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.btnSubmit = btnSubmit;
        this.etInputOne = etInputOne;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
        // The tvLabelTwo argument, seventh among the view parameters, is the one kept as
        // tvCurrentEmail, so callers must pass that view in that position.
        this.tvCurrentEmail = tvLabelTwo;
    }

    public abstract void setViewModel(@Nullable AnsweredQuestionViewModel ViewModel);

    public abstract void setHandler(@Nullable SelectionListener Handler);
}
