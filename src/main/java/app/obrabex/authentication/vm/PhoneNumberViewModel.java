/*
 * Holds a phone-number form: observable country code and number text, a validator for the country
 * field and one for the number, and a length rule whose limit depends on the chosen country.
 * Construction launches a coroutine running GetCountryFromOsAction and gives the number a
 * non-empty rule. onCountrySelected later fills the country fields and installs the length rule
 * with a limit of 15 minus the dialing code's length.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.obrabex.datainterfaces.models.AnsweredQuestionInput;
import app.obrabex.datainterfaces.models.Country;

import com.app.aydo.R;

import app.obrabex.repository.PhoneUpdateApi;

import app.base.vm.BaseViewModel;

import app.validation.ValidatedField;

import java.util.List;

public final class PhoneNumberViewModel extends BaseViewModel {
    public List<AnsweredQuestionInput> answeredQuestions;
    public final ObservableField<String> countryCode;
    public final ObservableField<String> phoneNumber;
    public final app.validation.fields.FieldState nonEmptyValidator;
    public final app.validation.fields.FieldState phoneValidator;
    public final PhoneUpdateApi phoneUsecase;
    public final ValidatedField.Rule<String> lengthValidator;
    public int maxLength;

    public PhoneNumberViewModel(Application application, PhoneUpdateApi phoneUpdateApi) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneUpdateApi, "usecase");
        this.phoneUsecase = phoneUpdateApi;
        this.answeredQuestions = kotlin.collections.CollectionsKt.emptyList();
        this.nonEmptyValidator = new app.validation.fields.FieldState();
        this.phoneValidator = new app.validation.fields.FieldState();
        this.countryCode = new ObservableField<>("");
        this.phoneNumber = new ObservableField<>("");
        // The coroutine is launched in the base class scope before maxLength and lengthValidator
        // are assigned, so anything it runs straight away may still see 0 and null there.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new GetCountryFromOsAction(this, application).invoke(c));
        this.phoneValidator.addLengthRule(getString2(R.string.this_field_cannot_be_empty), 1, -1);
        this.maxLength = 15;
        // Trimmed length must lie in 1..maxLength; a maxLength of -1 accepts any length
        this.lengthValidator = new ValidatedField.Rule() {
            @Override
            public boolean test(Object value) {
                String s = (String) value;
                boolean valid;
                int length;
                if (s != null) {
                    // Trims characters with code 32 or below from both ends: start steps past the
                    // leading ones first, then end steps back past the trailing ones. For an
                    // all-blank string, start passes end and leaves an empty slice of length 0.
                    int start = 0;
                    int end = s.length() - 1;
                    boolean startFound = false;
                    while (start <= end) {
                        boolean isBlank = kotlin.jvm.internal.Intrinsics.compare((int) s.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true;
                            } else {start++;}
                        } else {if (!isBlank) {
                            break;
                        }
                            end--;}
                    }
                    CharSequence subSequence = s.subSequence(start, end + 1);
                    if (subSequence != null) {
                        length = subSequence.length();
                    } else {
                        length = 0;
                    }
                } else {
                    length = 0;
                }
                // Example: with maxLength 13, " 0712345678 " trims to 10 characters and passes. An
                // empty string fails, 14 digits fail, and a null value counts as length 0.
                int max = PhoneNumberViewModel.this.maxLength;
                if (max == -1) {
                    valid = length >= max;
                } else {
                    valid = 1 <= length;
                    if (max < length) {
                        valid = false;
                    }
                }
                return valid;
            }
        };
    }

    public final void onCountrySelected(Country country) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
        // The display text is read before reset and set again afterward only when it is non-empty,
        // so a number already typed outlives the reset.
        String currentText = this.phoneValidator.getDisplayText();
        this.phoneValidator.reset();
        if (currentText != null) {
            if ((currentText.length() > 0 ? 1 : 0) != 0) {
                this.phoneValidator.set(currentText);
            }
        }
        this.nonEmptyValidator.set(country.getName());
        this.countryCode.set(country.getCountryCode());
        // The rule is taken out before maxLength changes and put back into the rules map, keyed by
        // itself, with the valid-phone message. It is held once however often a country is picked.
        this.phoneValidator.removeRule(this.lengthValidator);
        // Example: code "971" gives 15 - 3 = 12. The rule reads maxLength at each test, so the new
        // limit applies from the next check.
        this.maxLength = 15 - country.getCountryCode().length();
        app.validation.fields.FieldState fieldState = this.phoneValidator;
        fieldState.rules.put(this.lengthValidator, getString2(R.string.enter_valid_phone));
        // A field that has already been validated is checked again now; otherwise the new limit
        // waits for the next validation.
        if (fieldState.validated) {
            fieldState.validate(true);
        }
    }
}
