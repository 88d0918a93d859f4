/*
 * Sets up validation for a password-change form: three FieldState objects for the old, new and
 * confirmed password, grouped in one FieldGroup. Each field gets a non-empty rule and the same
 * format pattern. The confirmation also gets a SameAsRule against the new password and is
 * registered as a dependent of the new-password field.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.base.vm.BaseViewModel;
import app.obrabex.repository.ChangePasswordApi;
import app.validation.FieldGroup;
import app.validation.SameAsRule;
import app.validation.fields.FieldState;

public final class ChangePasswordViewModel3 extends BaseViewModel {

    public final ChangePasswordApi usecase;

    public final FieldState oldPasswordField;
    public final FieldState newPasswordField;
    public final FieldState confirmPasswordField;
    public final FieldGroup validator;

    public ChangePasswordViewModel3(Application application, ChangePasswordApi usecase) {
        super(application);

        this.usecase = usecase;

        oldPasswordField = new FieldState();
        newPasswordField = new FieldState();
        confirmPasswordField = new FieldState();
        // The group holds the field objects themselves, so the rules added after this line still
        // apply through it.
        validator = new FieldGroup(oldPasswordField, newPasswordField, confirmPasswordField);
        oldPasswordField.addLengthRule(
                getString(R.string.this_field_cannot_be_empty), 1,
                -1);
        // The pattern needs a digit, a lowercase and an uppercase ASCII letter, and 8 to 16
        // characters in all. "Passw0rd" passes, while "password1" fails because it has no
        // uppercase letter.
        oldPasswordField.addPatternRule(
                getString(R.string.invalid_old_password),
                Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z]).{8,16}$"));
        newPasswordField.addLengthRule(
                getString(R.string.this_field_cannot_be_empty), 1,
                -1);
        newPasswordField.addPatternRule(
                getString(R.string.invalid_new_password), Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z]).{8,16}$"));
        confirmPasswordField.addLengthRule(
                getString(R.string.this_field_cannot_be_empty), 1,
                -1);
        confirmPasswordField.addPatternRule(
                getString(R.string.invalid_confirm_password),
                Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z]).{8,16}$"));
        String mustBeSameMessage = getString(R.string.must_be_same_as_new_password);

        confirmPasswordField.rules.put(new SameAsRule(confirmPasswordField, newPasswordField), mustBeSameMessage);
        // This rule goes straight into the map, so a field already marked validated is validated
        // again to take it into account.
        if (confirmPasswordField.validated) {
            confirmPasswordField.validate(true);
        }
        // The confirm field depends on the new password field.
        if (newPasswordField.dependentFields == null) {
            // An existing list is kept and appended to; a new one is created only when none
            // exists.
            newPasswordField.dependentFields = new ArrayList<>();
        }
        newPasswordField.dependentFields.add(confirmPasswordField);
    }
}
