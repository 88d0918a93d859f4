/*
 * Creates a DocumentUploadViewModel on each get() from a WorkManager and a ParseErrors, each
 * requested from its stored provider at call time. No profile or auth API is involved. The result
 * reaches callers as Object through the raw Provider type.
 */
package app.di.providers;

import androidx.work.WorkManager;

import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.DocumentUploadViewModel;

public final class WorkManagerParseErrorsFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<WorkManager> workManagerProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  public WorkManagerParseErrorsFactory(RepositoryModule module,
      javax.inject.Provider<WorkManager> workManagerProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    return new DocumentUploadViewModel(workManagerProvider.get(), parseErrorsProvider.get());
  }
}
