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

import k.a.j0;

import q.r.c.j;

import w.a0;

/**
 * Passes each call straight to AuthApi or SecretQuestionApi and returns that result unchanged.
 * Nothing is cached or mapped here.
 */
public final class AuthRepositoryImpl implements AuthApi2 {
    public final AuthApi authApi;
    public final SecretQuestionApi secretQuestionApi;

    /**
     * The api parameter becomes authApi. The secret-question calls use the second dependency.
     */
    public AuthRepositoryImpl(AuthApi api, SecretQuestionApi secretQuestionApi) {
        j.e(api, "api");
        j.e(secretQuestionApi, "secretQuestionApi");
        authApi = api;
        this.secretQuestionApi = secretQuestionApi;
    }

    @Override
    public j0<a0<List<Country>>> getCountries(String search) {
        return authApi.getCountries();
    }

    @Override
    public j0<a0<List<Nationality>>> getNationalities(String search) {
        return authApi.getNationalities();
    }

    @Override
    public j0<a0<List<Language>>> getLanguages() {
        return authApi.getLanguages(null);
    }

    @Override
    public j0<a0<Message>> forgotPassword(PasswordRequestCreateInput body) {
        j.e(body, "body");
        return authApi.forgotPassword(body);
    }

    @Override
    public j0<a0<Message>> resetPassword(ResetPasswordInput body) {
        j.e(body, "body");
        return authApi.resetPassword(body);
    }

    @Override
    public j0<a0<Message>> changePassword(ChangePasswordWithoutCode body) {
        j.e(body, "body");
        return authApi.
                changePassword(body);
    }

    @Override
    public j0<a0<AuthOutput>> signIn(SigninInput body) {
        j.e(body, "body");
        return authApi.signIn(body);
    }

    @Override
    public j0<a0<AuthOutput>> signUp(SignupInput body) {
        j.e(body, "body");
        return authApi.signUp(body);
    }

    @Override
    public j0<a0<Message>> logout() {
        return authApi.logout();
    }

    @Override
    public j0<a0<SelfUserOutput>> validateSession() {
        return authApi.validateSession();
    }

    @Override
    public j0<a0<Message>> verifyEmail(ConfirmEmailInput body) {
        j.e(body, "body");
        return authApi.verifyEmail(body);
    }

    @Override
    public j0<a0<Message>> verifyPhone(VerifyPhoneInput body) {
        j.e(body, "body");
        return authApi.
                verifyPhone(body);
    }

    /**
     * From here on, calls go to secretQuestionApi, except getSupportContent, which uses authApi.
     */
    @Override
    public j0<a0<List<Question>>> getQuestionsList() {
        return secretQuestionApi.getQuestionsList();
    }

    @Override
    public j0<a0<Message>> changeQuestions(VerifyFromInput body) {
        j.e(body, "body");
        return secretQuestionApi.changeQuestions(body);
    }

    /**
     * editQuestions and postQuestions take the same input type and return the same type, but they
     * call different SecretQuestionApi methods. Swapping them changes which operation runs.
     */
    @Override
    public j0<a0<SecretQuestion>> editQuestions(SecretQuestionInput body) {
        j.e(body, "body");
        return secretQuestionApi.editQuestions(body);
    }

    @Override
    public j0<a0<SecretQuestion>> getSecretQuestions() {
        return secretQuestionApi.getSecretQuestions();
    }

    @Override
    public j0<a0<SupportContents>> getSupportContent() {
        return authApi.getSupportContent();
    }

    @Override
    public j0<a0<SecretQuestion>> postQuestions(SecretQuestionInput body) {
        j.e(body, "body");
        return secretQuestionApi.postQuestions(body);
    }
}
