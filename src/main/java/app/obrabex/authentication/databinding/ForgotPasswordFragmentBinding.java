/*
 * Typed view references for the forgot_password_fragment layout, all set once in the constructor,
 * plus two @Bindable variables that the concrete binding fills through its setters. inflate
 * creates that concrete binding from the layout with the default binding component.
 */
package app.obrabex.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ViewStateCallbacks;
import app.obrabex.authentication.vm.ForgotPasswordViewModel;

import com.app.aydo.R;

/**
 * Binding of forgot_password_fragment, the password reset request: a toolbar with the title, the
 * e-mail and phone inputs and the next button; bound to the forgot-password view model and the presenter.
 */
public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final Button bNext;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    public ForgotPasswordViewModel viewModel;
    /**
     * Null until setPresenter is called.
     */
    @Bindable
    public ViewStateCallbacks presenter;

    /**
     * etEmail and etPhone are both EditText, so swapping their arguments compiles and silently
     * exchanges the fields.
     */
    public ForgotPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, TextView tvTitle, EditText etEmail, EditText etPhone, Button bNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.bNext = bNext;
    }

    @NonNull
    public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ForgotPasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts null, as the annotation allows; the concrete binding supplies the body.
     */
    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    public abstract void setPresenter(@Nullable ViewStateCallbacks presenter);
}
