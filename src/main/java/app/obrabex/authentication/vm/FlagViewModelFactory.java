package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.repository.DocumentUploader;

/**
 * Each get() creates a new FlagViewModel, whose constructor calls cancelUpload on the injected
 * DocumentUploader.
 */
public final class FlagViewModelFactory implements p.a.a {
  public final p.a.a<Application> applicationProvider;
  public final p.a.a<DocumentUploader> usecaseProvider;

  public FlagViewModelFactory(p.a.a<Application> applicationProvider, p.a.a<DocumentUploader> usecaseProvider) {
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
