/*
 * Declares the asynchronous calls for account access: session check, sign-in and sign-up, phone
 * and email verification, password reset and change, secret-question setup, logout, and lookup
 * lists such as countries, nationalities, languages and questions. Callers await each Deferred and
 * then read the Retrofit Response, checking that it succeeded before using the body, because a
 * failed response carries no typed body.
 */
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

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

/**
 * Account, session and lookup calls. Every method yields the same Deferred<Response<T>> shape, differing only
 * in the model type.
 */
public interface AuthApi2 {

    /**
     * Takes no argument, so the session to validate is not chosen through this interface.
     */
    Deferred<Response<SelfUserOutput>> validateSession();

    /**
     * Nationalities are filtered by a country code, while getCountries below is keyed by a
     * language.
     */
    Deferred<Response<List<Nationality>>> getNationalities(String countryCode);

    Deferred<Response<List<Question>>> getQuestionsList();

    Deferred<Response<List<Country>>> getCountries(String language);

    Deferred<Response<SecretQuestion>> getSecretQuestions();

    Deferred<Response<List<Language>>> getLanguages();

    Deferred<Response<SupportContents>> getSupportContent();

    /**
     * signIn and signUp both return an AuthOutput.
     */
    Deferred<Response<AuthOutput>> signIn(SigninInput arg);

    Deferred<Response<AuthOutput>> signUp(SignupInput arg);

    Deferred<Response<Message>> verifyPhone(VerifyPhoneInput arg);

    Deferred<Response<Message>> forgotPassword(PasswordRequestCreateInput arg);

    Deferred<Response<Message>> resetPassword(ResetPasswordInput arg);

    Deferred<Response<Message>> verifyEmail(ConfirmEmailInput arg);

    Deferred<Response<Message>> changePassword(ChangePasswordWithoutCode arg);

    /**
     * Returns only a Message, unlike editQuestions and postQuestions, which return the resulting
     * SecretQuestion.
     */
    Deferred<Response<Message>> changeQuestions(VerifyFromInput arg);

    Deferred<Response<Message>> logout();

    /**
     * editQuestions and postQuestions take the same input and output types, so the method chosen
     * is what tells them apart.
     */
    Deferred<Response<SecretQuestion>> editQuestions(SecretQuestionInput arg);

    Deferred<Response<SecretQuestion>> postQuestions(SecretQuestionInput arg);
}
