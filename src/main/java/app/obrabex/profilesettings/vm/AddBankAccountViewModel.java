/*
 * Holds the form state for adding a bank account: five validated fields (title, account name,
 * account number, IBAN, SWIFT) in one group, a saving flag and a screen title read from string
 * resources. The constructor creates each field, groups them, and then attaches rules in field
 * order. Each field first gets a length rule with the shared empty-field message. Every field
 * except account name then also gets a pattern rule with its own error message. The withdrawal use
 * case and selectedWithdrawal are only held here, since no method in this class reads them.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;
import app.obrabex.repository.WithdrawalMethodViewModel;
import app.base.vm.BaseViewModel;
import app.validation.FieldGroup;
import app.validation.fields.FieldState;

import com.app.aydo.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddBankAccountViewModel extends BaseViewModel {

    public final WithdrawalMethodViewModel bankUsecase;

    /**
     * Withdrawal method the screen works on; nothing in this class assigns or reads it.
     */
    public WithdrawalMethodOutput selectedWithdrawal;

    /**
     * Starts false; nothing in this class changes it.
     */
    public final ObservableBoolean isSaving;
    public final ObservableField<String> title;

    public final FieldState titleField;

    public final FieldState accountNameField;

    public final FieldState accountNumberField;

    public final FieldState ibanField;

    public final FieldState swiftField;

    public final FieldGroup formGroup;

    public AddBankAccountViewModel(@NotNull Application application, @NotNull WithdrawalMethodViewModel usecase) {
        super(application);

        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(usecase, "usecase");

        this.bankUsecase = usecase;

        this.isSaving = new ObservableBoolean(false);
        ObservableField<String> observableField = new ObservableField<>(getString2(R.string.add_bank_account));
        this.title = observableField;

        FieldState fieldState = new FieldState();
        this.titleField = fieldState;

        FieldState fieldState2 = new FieldState();
        this.accountNameField = fieldState2;

        FieldState fieldState3 = new FieldState();
        this.accountNumberField = fieldState3;

        FieldState fieldState4 = new FieldState();
        this.ibanField = fieldState4;

        FieldState fieldState5 = new FieldState();
        this.swiftField = fieldState5;

        // The group receives the same five locals that get rules below, in the order title, name,
        // number, IBAN, SWIFT.
        this.formGroup = new FieldGroup(fieldState, fieldState2, fieldState3, fieldState4, fieldState5);
        String string = getString2(R.string.this_field_cannot_be_empty);
        String string2 = getString2(R.string.invalid_account_title);
        // Length rule with 1 as lower bound and -1 as upper bound, reported with the empty-field
        // message; the same call is repeated for all five fields.
        fieldState.addLengthRule(string, 1, -1);
        // Requires a word of two or more letters, whitespace, then more letters with an optional
        // apostrophe and hyphen; "John Smith" fits, a single word like "John" does not.
        fieldState.addPatternRule(string2, Pattern.compile("^([a-zA-Z]{2,}\\s[a-zA-z]+'?-?[a-zA-Z]{2,}\\s?([a-zA-Z]+)?)"));
        String string3 = getString2(R.string.this_field_cannot_be_empty);
        fieldState2.addLengthRule(string3, 1, -1);
        String string32 = getString2(R.string.this_field_cannot_be_empty);
        String string4 = getString2(R.string.invalid_account_number);
        fieldState3.addLengthRule(string32, 1, -1);
        // Digits only, 5 to 25 of them: "12345" passes, "1234" and "12-345" fail.
        fieldState3.addPatternRule(string4, Pattern.compile("^\\d{5,25}$"));
        String string5 = getString2(R.string.this_field_cannot_be_empty);
        String string6 = getString2(R.string.invalid_iban);
        fieldState4.addLengthRule(string5, 1, -1);
        // Two letters, two digits, four letters or digits and seven digits (15 characters), then
        // up to 16 more letters or digits; "AB12CDEF1234567" fits the fixed part.
        fieldState4.addPatternRule(string6, Pattern.compile("[a-zA-Z]{2}[0-9]{2}[a-zA-Z0-9]{4}[0-9]{7}([a-zA-Z0-9]?){0,16}"));
        String string7 = getString2(R.string.this_field_cannot_be_empty);
        String string8 = getString2(R.string.invalid_swift_code);
        fieldState5.addLengthRule(string7, 1, -1);
        // Uppercase only: six letters, two letters or digits, then an optional block of three, so
        // 8 or 11 characters; "ABCDEF12" passes, "abcdef12" fails.
        fieldState5.addPatternRule(string8, Pattern.compile("^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$"));
    }
}
