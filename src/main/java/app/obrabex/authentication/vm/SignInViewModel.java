/*
 * Holds sign-in form validation: an email FieldState created with the valid-email message, a
 * password FieldState, and a FieldGroup joining them. Both fields get a length rule starting at 1
 * with the empty-field message, and the password must also match PASSWORD.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import com.app.aydo.R;

import app.obrabex.repository.SigninApi;

import app.base.vm.BaseViewModel;

import app.validation.FieldGroup;

import app.validation.fields.FieldState;

import java.util.regex.Pattern;

public final class SignInViewModel extends BaseViewModel {
    public final FieldState emailValidator;
    public final FieldState passwordValidator;
    public final FieldGroup validators;
    public final SigninApi usecase;

    public SignInViewModel(Application application, SigninApi signinApi) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signinApi, "loginUsecase");
        this.usecase = signinApi;
        this.emailValidator = new FieldState(R.string.enter_valid_email);
        this.passwordValidator = new FieldState();
        this.validators = new FieldGroup(this.emailValidator, this.passwordValidator);
        this.emailValidator.addLengthRule(getString2(R.string.this_field_cannot_be_empty), 1, -1);
        this.passwordValidator.addLengthRule(getString2(R.string.this_field_cannot_be_empty), 1, -1);
        this.passwordValidator.addPatternRule(getString2(R.string.invalid_password), PASSWORD);
    }


    /**
     * Needs 8 to 16 characters, none a line break, with at least one digit, one lowercase letter
     * and one uppercase letter. Example: "Abcdefg1" passes and "abcdefg1" fails. Being static, the
     * pattern is compiled once at class load.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z]).{8,16}$");

}
