/*
 * Built with only the Application. The question text starts empty and the SecretQuestion stays
 * null until a caller assigns them.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.vm.BaseViewModel;
import app.obrabex.datainterfaces.models.SecretQuestion;

import com.app.aydo.R;

import app.validation.fields.FieldState;

/**
 * Holds a secret question, the shown question text and a numeric answer field that needs exactly 4
 * characters.
 */
public final class SecretQuestionViewModel2 extends BaseViewModel {

    public String question;
    @NonNull
    public final FieldState answerField;

    @Nullable
    public SecretQuestion secretQuestion;

    public SecretQuestionViewModel2(Application application) {
        super(application);

        question = "";

        answerField = new FieldState();

        answerField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
        // The second rule pins both bounds to 4, so an answer of 3 or 5 characters fails only this
        // rule, while an empty answer also fails the non-empty rule above.
        answerField.addLengthRule(answerField.getString(R.string.enter_valid_4_digit_code, 4), 4, 4);
    }

}
