/*
 * Provider that builds a new InstagramViewModel on each get(). Its constructor takes the Instagram
 * model provider before the application provider, the same order the view model's constructor
 * uses. get() also reads the model first.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.datainterfaces.models.InstagramModel;

public final class InstagramViewModelFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Application> applicationProvider;
  public final javax.inject.Provider<InstagramModel> instagramProvider;

  public InstagramViewModelFactory(javax.inject.Provider<InstagramModel> instagramProvider, javax.inject.Provider<Application> applicationProvider) {
    this.instagramProvider = instagramProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override // p.a.a
  public Object get() {
    InstagramModel instagramModel = this.instagramProvider.get();
    Application application = this.applicationProvider.get();
    return new InstagramViewModel(instagramModel, application);
  }
}
