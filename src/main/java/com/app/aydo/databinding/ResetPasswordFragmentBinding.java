/*
 * Base binding for the reset password screen. It keeps the views the screen reads and two bindable
 * variables, actions and viewModel. The same EditText is held twice, as firstInput and
 * etNewPassword. getListener and setListener give the actions variable a second name. setListener
 * goes through the abstract setActions, so whatever the subclass does on setActions also happens
 * when listener is set.
 */
package com.app.aydo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.SelectAllListener;
import app.obrabex.authentication.vm.ChangePasswordViewModel2;

import com.app.aydo.R;

/**
 * Base of the reset_password_fragment binding: the new password and PIN fields with their labels,
 * the error text, the icon and the submit button, and the actions and view model variables.
 * RegisterFormBinding maps the views and implements the setters.
 */
public abstract class ResetPasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView errorText;
    @Bindable
    public SelectAllListener actions;
    @Bindable
    public ChangePasswordViewModel2 viewModel;

    /**
     * The toolbar and the title and welcome texts are passed in but not kept.
     */
    public ResetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
            Button submitButton, EditText firstInput, EditText secondInput, Toolbar toolbar, TextView firstLabel,
            TextView secondLabel, TextView errorText, TextView tvTitle, TextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        // firstInput and etNewPassword are one view, so code may use either name.
        this.etNewPassword = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.errorText = errorText;
    }

    @NonNull
    public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the generated subclass for reset_password_fragment with the
        // default component, which is why the cast holds.
        return (ResetPasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reset_password_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setActions(@Nullable SelectAllListener actions);

    public abstract void setViewModel(@Nullable ChangePasswordViewModel2 viewModel);

    /** ResetPasswordFragment names the actions variable listener. */
    @Nullable
    public SelectAllListener getListener() {
        // Returns the actions field as it stands, with no copy and no null check.
        return actions;
    }

    public void setListener(@Nullable SelectAllListener listener) {
        // Calling setActions instead of assigning the field keeps a single path for setting
        // actions.
        setActions(listener);
    }
}
