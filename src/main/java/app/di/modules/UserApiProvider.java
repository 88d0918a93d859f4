/*
 * Yields a UserApi per get() call from Strings.createService, given the module, the Retrofit
 * instance resolved at that moment, the UserApi class and two strings. The cast throws on any
 * other type.
 */
package app.di.modules;

import app.obrabex.repositories.remote.api.UserApi;

import app.support.Strings;

public final class UserApiProvider implements javax.inject.Provider {
  public final ComponentModule module;
  public final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return (UserApi) Strings.createService(module, this.retrofitProvider.get(), "retrofit", UserApi.class, "retrofit.create(UserApi::class.java)");
  }

  public UserApiProvider(ComponentModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
}
