/*
 * Wraps a UserApi from its provider in a new UserRemote on every get call.
 */
package app.di.modules;

import app.obrabex.repositories.remote.impl.UserRemote;
import app.obrabex.repositories.remote.api.UserApi;

import javax.inject.Provider;

public final class UserUseCaseProvider implements Provider {
  public final ComponentModule module;

  public final Provider<UserApi> userApiProvider;

  public UserUseCaseProvider(ComponentModule module, Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public Object get() {
    // The provider is queried each time, and no UserRemote is kept here.
    UserApi userApi = userApiProvider.get();
    return new UserRemote(userApi);
  }
}
