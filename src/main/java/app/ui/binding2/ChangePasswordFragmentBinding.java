/*
 * Exposes change_password_fragment under the names ChangePasswordFragment reads, on top of
 * PasswordChangeBindingBase. That base receives every view and holds the presenter and view model.
 * The constructor passes its arguments up unchanged and then points the three password names at
 * the inputs, with the old and confirm inputs crossed as the existing note explains. The getters
 * only return the base's passwordPresenter and passwordViewModel, so they stay null until those
 * are set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.aydo.R;

/**
 * The change_password_fragment binding as ChangePasswordFragment uses it: the three password
 * fields under their layout names, and getters for the presenter and view model variables.
 */
public abstract class ChangePasswordFragmentBinding extends PasswordChangeBindingBase {
    @NonNull
    public final android.widget.EditText etOldPassword;
    @NonNull
    public final android.widget.EditText etNewPassword;
    @NonNull
    public final android.widget.EditText etConfirmPassword;

    public ChangePasswordFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView icon, android.widget.Button submitButton,
            android.widget.EditText oldPasswordInput, android.widget.EditText newPasswordInput,
            android.widget.EditText confirmPasswordInput, androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvConfirmPassword, android.widget.TextView oldPasswordLabel,
            android.widget.TextView tvNewPassword, android.widget.TextView newPasswordLabel,
            android.widget.TextView tvOldPassword, android.widget.TextView confirmPasswordLabel,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount, icon, submitButton, oldPasswordInput, newPasswordInput,
                confirmPasswordInput, toolbar, tvConfirmPassword, oldPasswordLabel, tvNewPassword,
                newPasswordLabel, tvOldPassword, confirmPasswordLabel, tvTitle);
        // PasswordChangeBinding binds oldPasswordInput to the confirm field and confirmPasswordInput to the old one.
        this.etOldPassword = confirmPasswordInput;
        this.etNewPassword = newPasswordInput;
        // Undoing this crossing would make the fragment read the confirmation as the old password
        // and the old password as the confirmation.
        this.etConfirmPassword = oldPasswordInput;
    }

    @NonNull
    public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding created for change_password_fragment
        // is not a subclass of this class.
        return (ChangePasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public app.callbacks.ItemActions getPresenter() {
        // Returns the base field as stored; calling this triggers no rebind.
        return passwordPresenter;
    }

    @Nullable
    public app.obrabex.authentication.vm.ChangePasswordViewModel3 getViewModel() {
        return passwordViewModel;
    }
}
