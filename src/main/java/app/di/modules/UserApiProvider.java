package app.di.modules;

import app.obrabex.repositories.remote.api.UserApi;

import app.support.Strings;

/**
 * Supplies UserApi through Strings.createService, which receives the module and the value of
 * retrofitProvider.
 */
public final class UserApiProvider implements p.a.a {
  public final ComponentModule module;
  public final p.a.a<w.b0> retrofitProvider;

  @Override
  public Object get() {
    // The cast throws ClassCastException unless the result is a UserApi.
    return (UserApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", UserApi.class, "retrofit.create(UserApi::class.java)");
  }

  public UserApiProvider(ComponentModule module, p.a.a<w.b0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
