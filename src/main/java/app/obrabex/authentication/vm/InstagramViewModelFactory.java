package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.datainterfaces.models.InstagramModel;

/**
 * Takes the InstagramModel provider first, unlike the other factories here. get() passes the model
 * before the application, matching InstagramViewModel's constructor.
 */
public final class InstagramViewModelFactory implements p.a.a {
  public final p.a.a<Application> applicationProvider;
  public final p.a.a<InstagramModel> instagramProvider;

  public InstagramViewModelFactory(p.a.a<InstagramModel> instagramProvider, p.a.a<Application> applicationProvider) {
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
