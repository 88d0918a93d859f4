package app.obrabex.api;

import app.obrabex.datainterfaces.models.AuthOutput;
import app.obrabex.datainterfaces.models.ChangePasswordWithoutCode;
import app.obrabex.datainterfaces.models.ConfirmEmailInput;
import app.obrabex.datainterfaces.models.Country;
import app.obrabex.datainterfaces.models.Language;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.Nationality;
import app.obrabex.datainterfaces.models.PasswordRequestCreateInput;
import app.obrabex.datainterfaces.models.Question;
import app.obrabex.datainterfaces.models.ResetPasswordInput;
import app.obrabex.datainterfaces.models.SecretQuestion;
import app.obrabex.datainterfaces.models.SecretQuestionInput;
import app.obrabex.datainterfaces.models.SelfUserOutput;
import app.obrabex.datainterfaces.models.SigninInput;
import app.obrabex.datainterfaces.models.SignupInput;
import app.obrabex.datainterfaces.models.SupportContents;
import app.obrabex.datainterfaces.models.VerifyFromInput;
import app.obrabex.datainterfaces.models.VerifyPhoneInput;

import java.util.List;

import k.a.j0;

import w.a0;

/**
 * Account, session and lookup calls. Every method yields the same j0<a0<T>> shape, differing only
 * in the model type.
 */
public interface AuthApi2 {

    j0<a0<SelfUserOutput>> validateSession();

    /**
     * Nationalities take a country code, while getCountries takes a language. Both are plain
     * String, so passing one for the other still compiles.
     */
    j0<a0<List<Nationality>>> getNationalities(String countryCode);

    j0<a0<List<Question>>> getQuestionsList();

    j0<a0<List<Country>>> getCountries(String language);

    j0<a0<SecretQuestion>> getSecretQuestions();

    j0<a0<List<Language>>> getLanguages();

    j0<a0<SupportContents>> getSupportContent();

    /**
     * signIn and signUp return AuthOutput. The verify, reset, change and logout calls return only
     * a Message.
     */
    j0<a0<AuthOutput>> signIn(SigninInput arg);

    j0<a0<AuthOutput>> signUp(SignupInput arg);

    j0<a0<Message>> verifyPhone(VerifyPhoneInput arg);

    j0<a0<Message>> forgotPassword(PasswordRequestCreateInput arg);

    j0<a0<Message>> resetPassword(ResetPasswordInput arg);

    j0<a0<Message>> verifyEmail(ConfirmEmailInput arg);

    j0<a0<Message>> changePassword(ChangePasswordWithoutCode arg);

    j0<a0<Message>> changeQuestions(VerifyFromInput arg);

    j0<a0<Message>> logout();

    /**
     * editQuestions and postQuestions take the same input and return the same type, so the method
     * chosen is the only difference.
     */
    j0<a0<SecretQuestion>> editQuestions(SecretQuestionInput arg);

    j0<a0<SecretQuestion>> postQuestions(SecretQuestionInput arg);
}
