/*
 * Provider that builds a new ChangePasswordViewModel on every get(). It asks the application
 * provider first and the repository provider second for their current values. Nothing is cached,
 * so two calls return two separate view models, each with its own validators.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.SecurityQuestionRepository;

public final class ChangePasswordViewModelFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Application> applicationProvider;
  public final javax.inject.Provider<SecurityQuestionRepository> usecaseProvider;

  public ChangePasswordViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SecurityQuestionRepository> usecaseProvider) {
    this.applicationProvider = applicationProvider;
    this.usecaseProvider = usecaseProvider;
  }

  @Override // p.a.a
  public Object get() {
    Application application = this.applicationProvider.get();
    SecurityQuestionRepository securityQuestionRepository = this.usecaseProvider.get();
    return new ChangePasswordViewModel(application, securityQuestionRepository);
  }
}
