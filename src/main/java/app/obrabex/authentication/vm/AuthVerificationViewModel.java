/*
 * Holds the state for entering a verification code: a code field that must be exactly four
 * characters, the answered questions, the verification channel, and token, email and phone strings
 * that start empty. The channel has no default value, so getType() can only be called after type
 * has been assigned.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.learnmore.VerificationChannel;
import app.base.vm.BaseViewModel;
import app.obrabex.repository.AccountUpdater;
import app.obrabex.datainterfaces.models.AnsweredQuestionInput;

import com.app.aydo.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.validation.fields.FieldState;

import java.util.List;

public final class AuthVerificationViewModel extends BaseViewModel {

    @NonNull
    public final FieldState codeField;

    public List<AnsweredQuestionInput> answers;

    public VerificationChannel type;

    public String token;

    public String email;

    public String phone;

    public AuthVerificationViewModel(@NonNull Application application, @NonNull AccountUpdater verificationUsecase) {
        super(application);

        this.verificationUsecase = verificationUsecase;
        this.codeField = new FieldState();
        this.answers = CollectionsKt.emptyList();
        this.token = "";
        this.email = "";
        this.phone = "";

        this.codeField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        // Both bounds are 4, so "123" or "12345" fails with the four-digit message while "1234"
        // passes; the rule above gives its own message for an empty value.
        this.codeField.addLengthRule(this.codeField.getString(
                R.string.enter_valid_4_digit_code,
                4),
                4,
                4
        );
    }

    @NonNull
    public final AccountUpdater verificationUsecase;

    /**
     * Throws the Kotlin uninitialized-property exception rather than returning null when type was
     * never set.
     */
    public final VerificationChannel getType() {
        VerificationChannel verificationChannel = this.type;
        if (verificationChannel != null) {
            return verificationChannel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("type");
        // Not reached, because the call above always throws.
        throw null;
    }

}
