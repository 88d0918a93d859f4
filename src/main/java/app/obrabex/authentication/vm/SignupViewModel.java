/*
 * Form state for signing up, with first name, last name, dial code, email, phone and password
 * fields grouped in a FieldGroup. The constructor launches a coroutine that runs
 * SignupCountryCoroutine.getCountryFromOS, then adds rules. Every grouped field must be non-empty,
 * the names must match a letters-only pattern, and the password must match a strength pattern.
 * onCountrySelected copies the chosen country into the dial code and country code fields and
 * re-attaches phoneValidator with a limit of 15 minus the code's length. The validator reads
 * phoneMaxLength each time it runs.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;
import app.obrabex.repository.SignupApi;
import app.obrabex.datainterfaces.models.Country;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

import app.validation.FieldGroup;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import java.util.regex.Pattern;

public final class SignupViewModel extends BaseViewModel {

    public final FieldGroup formGroup;

    public final FieldState emailField;

    public final FieldState phoneField;

    public final FieldState passwordField;

    public final FieldState firstNameField;

    public final FieldState lastNameField;

    public final FieldState dialCodeField;

    public final ObservableField<String> countryCodeField;

    public int phoneMaxLength;

    public SignupViewModel(Application application, SignupApi signupUsecase) {
        super(application);

        this.signupUsecase = signupUsecase;
        this.emailField = new FieldState(R.string.enter_valid_email);
        this.phoneField = new FieldState();
        this.passwordField = new FieldState();
        this.firstNameField = new FieldState();
        this.lastNameField = new FieldState();
        this.dialCodeField = new FieldState();
        this.formGroup = new FieldGroup(
                this.firstNameField,
                this.lastNameField,
                this.dialCodeField,
                this.emailField,
                this.phoneField,
                this.passwordField
        );
        // countryCodeField is not part of formGroup and carries no rules.
        this.countryCodeField = new ObservableField<>("");

        // Scheduled on the view model's scope with the default context and start mode, so the
        // constructor goes on adding rules without waiting for the lookup.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new SignupCountryCoroutine(this, application).getCountryFromOS(c));

        this.phoneField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        this.emailField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        this.phoneField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        this.passwordField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        // Requires 8 to 16 characters of any kind, with at least one digit, one lowercase letter
        // and one uppercase letter; "Abcdefg1" passes and "abcdefg1" fails.
        this.passwordField.addPatternRule(getString(R.string.invalid_password), Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z]).{8,16}$"));
        this.firstNameField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        // Allows 1 to 40 characters made of ASCII letter runs joined by a single hyphen,
        // apostrophe or whitespace character. For example, "Ab-Cd" and "O'Ab" pass, while
        // "Ab--Cd", "Ab-" and "Ab1" fail.
        this.firstNameField.addPatternRule(getString(R.string.enter_valid_first_name), Pattern.compile("^(?=.{1,40}$)[a-zA-Z]+(?:[-'\\s][a-zA-Z]+)*$"));
        this.lastNameField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        // Last names use the same pattern as first names but have their own error message.
        this.lastNameField.addPatternRule(getString(R.string.enter_valid_last_name), Pattern.compile("^(?=.{1,40}$)[a-zA-Z]+(?:[-'\\s][a-zA-Z]+)*$"));
        // The dial code holds the chosen country's name, so it fails this rule until it is set,
        // for example by onCountrySelected.
        this.dialCodeField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);

        // The default limit used until a country is chosen; phoneValidator is attached only in
        // onCountrySelected.
        this.phoneMaxLength = 15;
    }

    // Checks the whitespace-trimmed phone number against the current length limit
    public final ValidatedField.Rule<String> phoneValidator = new ValidatedField.Rule<String>() {
        @Override
        public boolean test(String value) {
            CharSequence charSequence = value;
            int length;
            if (charSequence != null) {
                int length2 = charSequence.length() - 1;
                int i = 0;
                boolean z = false;
                // Walks in from the front past blank characters, then in from the back, leaving i
                // and length2 around the trimmed text.
                while (i <= length2) {
                    // Characters with code 32 or less count as blank, so " 0501 " trims to "0501",
                    // whose length is 4.
                    boolean z2 = Intrinsics.compare((int) charSequence.charAt(!z ? i : length2), 32) <= 0;
                    if (!z) {
                        if (!z2) {
                            z = true;
                        } else {
                            i++;
                        }
                    } else if (!z2) {
                        break;
                    } else {
                        length2--;
                    }
                }
                String string = charSequence.subSequence(i, length2 + 1).toString();
                if (string != null) {
                    length = string.length();
                } else {
                    length = 0;
                }
            } else {
                length = 0;
            }
            // Otherwise the trimmed length must be between 1 and phoneMaxLength inclusive; with a
            // limit of 13, 13 digits pass and 14 fail.
            return !(phoneMaxLength == -1 ? length < phoneMaxLength : 1 > length || phoneMaxLength < length);
        }
    };

    @NonNull
    public final SignupApi signupUsecase;

    /**
     * Keeps the user's typed phone number while the phone rules are rebuilt for the new country.
     */
    public final void onCountrySelected(@NonNull Country country) {
        String str = this.phoneField.getDisplayText();
        // The text was read before the reset so it can be restored afterwards, but only when it
        // was non-empty.
        this.phoneField.reset();
        if (str != null && (((CharSequence) str).length() <= 0) == false) {
            this.phoneField.set(str);
        }

        this.dialCodeField.set(country.getName());
        this.countryCodeField.set(country.getCountryCode());
        // The rule is taken off before the limit changes and added back below with the phone
        // message.
        this.phoneField.removeRule(this.phoneValidator);
        // For example, country code "44" gives 15 - 2 = 13 digits; the country code must not be
        // null.
        this.phoneMaxLength = 15 - country.getCountryCode().length();

        ValidatedField field = this.phoneField;
        String errorMsg = getString(R.string.enter_valid_phone);
        // Puts the entry straight into the rules map, with the phone message, in place of the one
        // removed above.
        field.rules.put(this.phoneValidator, errorMsg);
        // Only a field that has already been validated is checked again, so the new limit shows at
        // once without marking a field the user has not touched.
        if (field.validated) {
            field.validate(true);
        }
    }

}
