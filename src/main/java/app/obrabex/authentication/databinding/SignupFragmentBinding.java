/*
 * Typed view references for signup_fragment, fixed at construction, plus the @Bindable viewModel
 * and callbacks that the concrete binding fills through the abstract setters. inflate builds that
 * concrete binding from the layout through the default binding component.
 */
package app.obrabex.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.StepNavigator;
import app.obrabex.authentication.vm.SignupViewModel;

import com.app.aydo.R;

/**
 * Binding of signup_fragment, the sign-up screen: the name, e-mail, country, phone and password
 * inputs and the next button; bound to the sign-up view model and the step callbacks.
 */
public abstract class SignupFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final EditText etLastName;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final Button bNext;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    public SignupViewModel viewModel;
    /**
     * Null until setCallbacks is called.
     */
    @Bindable
    public StepNavigator callbacks;

    /**
     * Five EditText parameters sit side by side, so a swapped argument compiles and silently puts
     * one input under another's name; tvCountry is a TextView, not an input.
     */
    public SignupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etFirstName, EditText etLastName, EditText etEmail, TextView tvCountry, EditText etPhone,
            EditText etPassword, Button bNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etEmail = etEmail;
        this.tvCountry = tvCountry;
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.bNext = bNext;
    }

    @NonNull
    public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SignupFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signup_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts null, as the annotation allows.
     */
    public abstract void setViewModel(@Nullable SignupViewModel viewModel);

    public abstract void setCallbacks(@Nullable StepNavigator callbacks);
}
