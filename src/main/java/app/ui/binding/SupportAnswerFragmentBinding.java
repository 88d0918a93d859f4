/*
 * Declares the views and the two bindable variables of support_answer_fragment and leaves their
 * setters abstract for a subclass that does the binding. inflate builds the layout with the
 * library's default binding component and returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.TitleSubtitleViewModel;
import app.profile.view.CloseActions;

import com.app.aydo.R;

/**
 * Binding of support_answer_fragment, one support question and its answer: a toolbar with a back
 * button and the question, and the answer text; bound to the title and subtitle view model and the
 * close actions.
 */
public abstract class SupportAnswerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @Bindable
    public TitleSubtitleViewModel viewModel;
    @Bindable
    public CloseActions presenter;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers; the four views come from the subclass's mapped array.
     */
    public SupportAnswerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, ImageView ivBack, TextView tvTitle, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    /**
     * Following LayoutInflater's rule, root with attachToRoot false only supplies layout params,
     * while true also adds the new view to root.
     */
    @NonNull
    public static SupportAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SupportAnswerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.support_answer_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * SupportAnswerFragmentBinding2 implements this by storing the model, setting dirty bit 0x4
     * and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable TitleSubtitleViewModel viewModel);

    public abstract void setPresenter(@Nullable CloseActions presenter);
}
