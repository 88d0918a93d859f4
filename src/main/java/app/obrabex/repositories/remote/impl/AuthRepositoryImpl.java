/*
 * Implements AuthApi2 by handing each call to one of two API interfaces. Account, session,
 * password, verification, lookup-list and support calls go to the auth API. Secret-question calls
 * go to the secret-question API. Both APIs are fixed at construction in final fields, so the class
 * keeps no other state and needs no call order. Each method returns the API's Deferred as is; the
 * caller awaits it and checks the Retrofit Response for status and body.
 */
package app.obrabex.repositories.remote.impl;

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
import app.obrabex.api.AuthApi2;
import app.obrabex.repositories.remote.api.AuthApi;
import app.obrabex.repositories.remote.api.SecretQuestionApi;

import java.util.List;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class AuthRepositoryImpl implements AuthApi2 {
    /**
     * Target of every call here except the secret-question ones; set once in the constructor.
     */
    public final AuthApi authApi;
    /**
     * Target of the five secret-question calls: list, get, post, edit and change.
     */
    public final SecretQuestionApi secretQuestionApi;

    public AuthRepositoryImpl(AuthApi api, SecretQuestionApi secretQuestionApi) {
        // Both dependencies are checked before either field is set, so a null argument stops
        // construction with an exception naming the parameter instead of failing later on the
        // first request.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(secretQuestionApi, "secretQuestionApi");
        authApi = api;
        this.secretQuestionApi = secretQuestionApi;
    }

    @Override
    public Deferred<Response<List<Country>>> getCountries(String search) {
        return authApi.getCountries();
    }

    @Override
    public Deferred<Response<List<Nationality>>> getNationalities(String search) {
        return authApi.getNationalities();
    }

    @Override
    public Deferred<Response<List<Language>>> getLanguages() {
        // The API is called with a null argument; no language value is passed from here.
        return authApi.getLanguages(null);
    }

    @Override
    public Deferred<Response<Message>> forgotPassword(PasswordRequestCreateInput body) {
        // Checking the body here makes a missing request fail at the call site rather than inside
        // the HTTP layer; every method below that takes a body uses the same guard.
        Intrinsics.checkNotNullParameter(body, "body");
        return authApi.forgotPassword(body);
    }

    @Override
    public Deferred<Response<Message>> resetPassword(ResetPasswordInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return authApi.resetPassword(body);
    }

    @Override
    public Deferred<Response<Message>> changePassword(ChangePasswordWithoutCode body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return authApi.
                changePassword(body);
    }

    @Override
    public Deferred<Response<AuthOutput>> signIn(SigninInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return authApi.signIn(body);
    }

    @Override
    public Deferred<Response<AuthOutput>> signUp(SignupInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return authApi.signUp(body);
    }

    @Override
    public Deferred<Response<Message>> logout() {
        return authApi.logout();
    }

    @Override
    public Deferred<Response<SelfUserOutput>> validateSession() {
        return authApi.validateSession();
    }

    @Override
    public Deferred<Response<Message>> verifyEmail(ConfirmEmailInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // Only the code from the input is sent, not the whole object, unlike verifyPhone, which
        // forwards its input unchanged.
        return authApi.verifyEmail(body.getCode());
    }

    @Override
    public Deferred<Response<Message>> verifyPhone(VerifyPhoneInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return authApi.
                verifyPhone(body);
    }

    @Override
    public Deferred<Response<List<Question>>> getQuestionsList() {
        // From here the calls switch to the second API; this class shares no state between the two
        // groups and adds no ordering between them.
        return secretQuestionApi.getQuestionsList();
    }

    @Override
    public Deferred<Response<Message>> changeQuestions(VerifyFromInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return secretQuestionApi.changeQuestions(body);
    }

    @Override
    public Deferred<Response<SecretQuestion>> editQuestions(SecretQuestionInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return secretQuestionApi.editQuestions(body);
    }

    @Override
    public Deferred<Response<SecretQuestion>> getSecretQuestions() {
        return secretQuestionApi.getSecretQuestions();
    }

    @Override
    public Deferred<Response<SupportContents>> getSupportContent() {
        // Support content is fetched through the auth API, not the secret-question one.
        return authApi.getSupportContent();
    }

    @Override
    public Deferred<Response<SecretQuestion>> postQuestions(SecretQuestionInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return secretQuestionApi.postQuestions(body);
    }
}
