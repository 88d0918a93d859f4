/*
 * Form state for requesting a password reset by email or by phone. The constructor builds the
 * fields, launches a coroutine that runs ForgotPasswordCountryCoroutine.getCountryFromOS, and adds
 * non-empty rules to the email and phone fields. When a country is picked, onCountrySelected
 * copies its name and code into the dial code and country code fields, lowers the phone limit by
 * the code's length and re-attaches phoneValidator. phoneValidator reads phoneMaxLength each time
 * it runs.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;
import app.obrabex.repository.PasswordViewModel;
import app.obrabex.datainterfaces.models.Country;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

import app.validation.ValidatedField;
import app.validation.fields.FieldState;

public final class ForgotPasswordViewModel extends BaseViewModel {

    @NonNull
    public final FieldState emailField;

    @NonNull
    public final FieldState dialCodeField;

    @NonNull
    public final FieldState phoneField;

    @NonNull
    public final ObservableField<String> countryCodeField;

    @NonNull
    public final ObservableBoolean isEnabled;

    public ForgotPasswordViewModel(@NonNull Application application, @NonNull PasswordViewModel forgotPasswordUsecase) {
        super(application);

        this.forgotPasswordUsecase = forgotPasswordUsecase;
        this.emailField = new FieldState(R.string.enter_valid_email);
        this.dialCodeField = new FieldState();
        this.phoneField = new FieldState();
        this.countryCodeField = new ObservableField<>("");
        this.isEnabled = new ObservableBoolean(true);

        // Launched on the view model's scope with the default context and start mode, so the
        // lookup is scheduled at once and the constructor carries on without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new ForgotPasswordCountryCoroutine(this, application).getCountryFromOS(c));

        this.emailField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        this.phoneField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        // 15 is the limit used before any country is chosen; phoneValidator is not attached to
        // phoneField until onCountrySelected runs.
        this.phoneMaxLength = 15;
    }

    // Checks the whitespace-trimmed phone number against the current length limit
    @NonNull
    public final ValidatedField.Rule<String> phoneValidator = new ValidatedField.Rule<String>() {
        @Override
        public boolean test(String value) {
            CharSequence charSequence = value;
            int length;
            if (charSequence != null) {
                int length2 = charSequence.length() - 1;
                int i = 0;
                boolean z = false;
                // Moves i forward past leading characters, then moves length2 back past trailing
                // ones, so the two end up as the bounds of the trimmed text.
                while (i <= length2) {
                    // Any character with code 32 or below counts as blank, so spaces, tabs and
                    // control characters are trimmed from both ends; for example, "  0501 "
                    // becomes "0501", whose length is 4.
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
            // Otherwise the trimmed length must lie between 1 and phoneMaxLength inclusive. With a
            // limit of 12, a 12-digit number passes and a 13-digit number fails.
            return !(phoneMaxLength == -1 ? length < phoneMaxLength : 1 > length || phoneMaxLength < length);
        }
    };

    @NonNull
    public final PasswordViewModel forgotPasswordUsecase;

    public int phoneMaxLength;

    /**
     * Expects a country with a non-null country code, because the length of that code sets the new
     * phone limit.
     */
    public final void onCountrySelected(@NonNull Country country) {
        String str = this.phoneField.getDisplayText();
        // The text is read before the reset and is written back only if it was non-empty, so a
        // number the user already typed survives a change of country.
        this.phoneField.reset();
        if (str != null && (((CharSequence) str).length() <= 0) == false) {
            this.phoneField.set(str);
        }

        this.dialCodeField.set(country.getName());
        this.countryCodeField.set(country.getCountryCode());
        // The old rule entry is dropped before the limit changes, and it is put back below with
        // the phone error message.
        this.phoneField.removeRule(this.phoneValidator);
        // For example, country code "971" gives 15 - 3 = 12 digits.
        this.phoneMaxLength = 15 - country.getCountryCode().length();

        ValidatedField field = this.phoneField;
        String errorMsg = getString(R.string.enter_valid_phone);
        field.rules.put(this.phoneValidator, errorMsg);
        // Only a field that has already been validated is checked again, so the new limit shows at
        // once without flagging a field the user has not touched.
        if (field.validated) {
            field.validate(true);
        }
    }

}
