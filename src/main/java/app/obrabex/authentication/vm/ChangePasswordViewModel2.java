/*
 * Form state for changing a password with a reset PIN. A password field and a PIN field are
 * grouped in a FieldGroup, and submit() only forces validation of each field in that group. The
 * PasswordResetter is stored for callers to use.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.base.vm.BaseViewModel;
import app.obrabex.repository.PasswordResetter;

import com.app.aydo.R;

import app.validation.FieldGroup;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import java.util.regex.Pattern;

public final class ChangePasswordViewModel2 extends BaseViewModel {
    @NonNull
    public final FieldState passwordField;

    @NonNull
    public final FieldState pinField;
    @NonNull
    public final FieldGroup formGroup;

    public ChangePasswordViewModel2(Application application, PasswordResetter changePasswordUsecase) {
        super(application);

        this.changePasswordUsecase = changePasswordUsecase;
        this.passwordField = new FieldState();
        this.pinField = new FieldState();
        this.formGroup = new FieldGroup(
                this.passwordField,
                this.pinField
        );

        this.passwordField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        // Requires 8 to 16 characters of any kind, with at least one digit, one lowercase letter
        // and one uppercase letter. For example, "Passw0rd" passes, while "password1" fails
        // because it has no uppercase letter.
        this.passwordField.addPatternRule(getString(R.string.invalid_password), Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z]).{8,16}$"));
        this.pinField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        // Both bounds are 4, so the PIN must be exactly four characters: "123" fails and "1234"
        // passes.
        this.pinField.addLengthRule(getString(R.string.enter_valid_reset_pin), 4, 4);
    }

    @NonNull
    public final PasswordResetter changePasswordUsecase;

    /**
     * Validates every field of the form at once, so each error shows before anything is sent.
     */
    public final void submit() {
        // Each field in the group is validated in turn without stopping at the first failure, so
        // every field gets its own result.
        for (ValidatedField field : this.formGroup.fields) {
            field.validate(true);
        }
    }

}
