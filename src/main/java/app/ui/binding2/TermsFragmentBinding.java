/*
 * Declares the generated binding base for the terms screen. The constructor keeps two buttons and
 * two text views and stores each text view under two field names, so four TextView fields cover
 * only two objects. inflate builds terms_fragment and casts the result to this class. The actions
 * and view model variables are public fields that the getters return unchanged, and subclasses
 * implement the abstract setters.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ResultActions;
import app.obrabex.authentication.vm.SupportViewModel;

import com.app.aydo.R;

/**
 * Base of the terms_fragment binding: the agree and disagree buttons, the terms text and the
 * title, and the actions and view model variables. ConsentDialogBinding maps the views and
 * implements the setters.
 */
public abstract class TermsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button mApplyButton;
    @NonNull
    public final Button mSecondaryButton;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final TextView tvTermsContent;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public ResultActions mActions;
    @Bindable
    public SupportViewModel mViewModel;

    /**
     * The toolbar is passed in but not kept.
     */
    public TermsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button mApplyButton,
            Button mSecondaryButton, Toolbar toolbar, TextView mTitleText, TextView mSubtitleText) {
        // The local field count sizes the parent's table of observed slots, and none are
        // registered in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.mApplyButton = mApplyButton;
        this.mSecondaryButton = mSecondaryButton;
        this.mTitleText = mTitleText;
        // tvTermsContent is the same object as mTitleText. Text set through either name replaces
        // what the other shows.
        this.tvTermsContent = mTitleText;
        this.mSubtitleText = mSubtitleText;
        // tvTitle is the mSubtitleText view, not the mTitleText one, so the two names that look
        // alike point at different views.
        this.tvTitle = mSubtitleText;
    }

    @NonNull
    public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException unless the binding created for terms_fragment extends
        // this class.
        return (TermsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.terms_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setActions(@Nullable ResultActions actions);

    public abstract void setViewModel(@Nullable SupportViewModel viewModel);

    /**
     * Returns the mActions field directly. Calling it never triggers a rebind.
     */
    @Nullable
    public ResultActions getActions() {
        return mActions;
    }

    /**
     * Null until mViewModel has been written.
     */
    @Nullable
    public SupportViewModel getViewModel() {
        return mViewModel;
    }
}
