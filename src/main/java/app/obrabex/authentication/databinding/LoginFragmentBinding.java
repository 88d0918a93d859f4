/*
 * Narrows the shared form-fields binding to login_fragment. Every view goes to FormFieldsBinding,
 * and one is kept again under a password name. inflate builds the binding from that layout through
 * the default binding component.
 */
package app.obrabex.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.FormFieldsBinding;

import com.app.aydo.R;

/**
 * The login_fragment binding as LoginFragment uses it: the password field under its layout name.
 */
public abstract class LoginFragmentBinding extends FormFieldsBinding {
    /**
     * The view passed as primaryInputMask, not primaryInputText.
     */
    @NonNull
    public final EditText etPassword;

    /**
     * btnLogin and btnSubmit share a type, as do the two EditTexts, so the compiler does not check
     * their argument order.
     */
    public LoginFragmentBinding(Object datatBindingComponent, View view, int bindingId, Button btnLogin,
            Button btnSubmit, EditText primaryInputText, EditText primaryInputMask, ImageView logo,
            TextView title, TextView tagline, TextView labelLanguages, TextView emailError,
            TextView labelPassword, TextView passwordError) {
        super(datatBindingComponent, view, bindingId, btnLogin, btnSubmit, primaryInputText, primaryInputMask,
                logo, title, tagline, labelLanguages, emailError, labelPassword, passwordError);
        this.etPassword = primaryInputMask;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding for login_fragment is of another type.
        return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
