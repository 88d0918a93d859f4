/*
 * Builds a RemoteRepository on every get call, combining a CommonApi and a GoogleApi obtained from
 * their providers.
 */
package app.di.modules;

import app.obrabex.repositories.remote.impl.RemoteRepository;
import app.obrabex.repositories.remote.api.CommonApi;
import app.obrabex.repositories.remote.api.GoogleApi;

import javax.inject.Provider;

public final class CommonUseCaseProvider implements Provider {
  public final ComponentModule module;

  public final Provider<CommonApi> commonApiProvider;

  public final Provider<GoogleApi> googleApiProvider;

  /**
   * Stores the providers only and leaves their resolution to get.
   */
  public CommonUseCaseProvider(ComponentModule module, Provider<CommonApi> commonApiProvider,
      Provider<GoogleApi> googleApiProvider) {
    this.module = module;
    this.commonApiProvider = commonApiProvider;
    this.googleApiProvider = googleApiProvider;
  }

  @Override
  public Object get() {
    // CommonApi is fetched first, then GoogleApi; if either provider throws, no repository is
    // created.
    CommonApi commonApi = commonApiProvider.get();
    GoogleApi googleApi = googleApiProvider.get();
    return new RemoteRepository(commonApi, googleApi);
  }
}
