/*
 * Provider that returns a new FlagViewModel on each get(), built from what its application and
 * DocumentUploader providers return at that call. The view model's constructor calls cancelUpload,
 * so every get() also calls cancelUpload on that uploader.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.DocumentUploader;

public final class FlagViewModelFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Application> applicationProvider;
  public final javax.inject.Provider<DocumentUploader> usecaseProvider;

  public FlagViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<DocumentUploader> usecaseProvider) {
    this.applicationProvider = applicationProvider;
    this.usecaseProvider = usecaseProvider;
  }

  @Override // p.a.a
  public Object get() {
    Application application = this.applicationProvider.get();
    DocumentUploader documentUploader = this.usecaseProvider.get();
    return new FlagViewModel(application, documentUploader);
  }
}
