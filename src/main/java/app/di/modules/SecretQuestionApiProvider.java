/*
 * Each get() resolves a Retrofit instance and passes it, with the module, the SecretQuestionApi
 * class and two strings, to Strings.createService. The result is cast to SecretQuestionApi, so any
 * other type throws ClassCastException.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.SecretQuestionApi;

import app.support.Strings;

public final class SecretQuestionApiProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return (SecretQuestionApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", SecretQuestionApi.class, "retrofit.create(SecretQuestionApi::class.java)");
  }

  public SecretQuestionApiProvider(ComponentModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
