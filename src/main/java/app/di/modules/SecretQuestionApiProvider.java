package app.di.modules;

import app.obrabex.repositories.remote.api.SecretQuestionApi;

import app.support.Strings;

/**
 * Supplies SecretQuestionApi through Strings.createService, which receives the module and the
 * value of retrofitProvider.
 */
public final class SecretQuestionApiProvider implements p.a.a {
  public final ComponentModule module;
  public final p.a.a<w.b0> retrofitProvider;

  @Override
  public Object get() {
    // The cast throws ClassCastException unless the result is a SecretQuestionApi.
    return (SecretQuestionApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", SecretQuestionApi.class, "retrofit.create(SecretQuestionApi::class.java)");
  }

  public SecretQuestionApiProvider(ComponentModule module, p.a.a<w.b0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
