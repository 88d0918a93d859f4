/*
 * Declares the base binding for a change-password layout: eight view references plus the bindable
 * passwordViewModel and passwordPresenter variables, which subclasses assign in their setters. The
 * constructor takes thirteen views along with the binding component, root and observer-slot count.
 * It stores only the icon, the submit button, three inputs and three labels; the toolbar and four
 * other text views are accepted but not kept.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordChangeBindingBase extends ViewDataBinding {
    public static final int layoutId = 0;
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.EditText oldPasswordInput;
    @NonNull
    public final android.widget.EditText newPasswordInput;
    @NonNull
    public final android.widget.EditText confirmPasswordInput;
    @NonNull
    public final android.widget.TextView oldPasswordLabel;
    @NonNull
    public final android.widget.TextView newPasswordLabel;
    @NonNull
    public final android.widget.TextView confirmPasswordLabel;
    /**
     * These are plain public fields. Assigning them directly skips the dirty bit and rebind that
     * PasswordChangeBinding's setters add, so the views don't refresh until some other rebind
     * runs.
     */
    @Bindable
    public app.obrabex.authentication.vm.ChangePasswordViewModel3 passwordViewModel;
    @Bindable
    public app.callbacks.ItemActions passwordPresenter;

    public PasswordChangeBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView icon
            , android.widget.Button submitButton
            , android.widget.EditText oldPasswordInput
            , android.widget.EditText newPasswordInput
            , android.widget.EditText confirmPasswordInput
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvConfirmPassword
            , android.widget.TextView oldPasswordLabel
            , android.widget.TextView tvNewPassword
            , android.widget.TextView newPasswordLabel
            , android.widget.TextView tvOldPassword
            , android.widget.TextView confirmPasswordLabel
            , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.submitButton = submitButton;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.oldPasswordLabel = oldPasswordLabel;
        this.newPasswordLabel = newPasswordLabel;
        this.confirmPasswordLabel = confirmPasswordLabel;
    }
    /**
     * PasswordChangeBinding's override stores the value, sets bit 0x10, notifies variable 16 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable app.obrabex.authentication.vm.ChangePasswordViewModel3 ViewModel);

    public abstract void setPresenter(@Nullable app.callbacks.ItemActions Handler);

}
