/*
 * Builds a new AuthRepositoryImpl on each get call from an AuthApi and a SecretQuestionApi, each
 * taken from its own provider.
 */
package app.di.modules;

import app.obrabex.repositories.remote.impl.AuthRepositoryImpl;
import app.obrabex.repositories.remote.api.AuthApi;
import app.obrabex.repositories.remote.api.SecretQuestionApi;

import javax.inject.Provider;

public final class AuthUseCaseProvider implements Provider {
  public final ComponentModule module;

  public final Provider<AuthApi> authApiProvider;

  public final Provider<SecretQuestionApi> secretQuestionApiProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public AuthUseCaseProvider(ComponentModule module, Provider<AuthApi> authApiProvider,
      Provider<SecretQuestionApi> secretQuestionApiProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.secretQuestionApiProvider = secretQuestionApiProvider;
  }

  @Override
  public Object get() {
    // AuthApi is fetched before SecretQuestionApi; if either provider throws, no repository is
    // created.
    AuthApi authApi = authApiProvider.get();
    SecretQuestionApi secretQuestionApi = secretQuestionApiProvider.get();
    return new AuthRepositoryImpl(authApi, secretQuestionApi);
  }
}
