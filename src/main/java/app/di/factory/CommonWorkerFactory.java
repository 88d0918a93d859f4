/*
 * Produces a new AddUpdateOfferUsecaseImp for each get() call, combining a WorkManager, a
 * NotificationApi and a ParseErrors obtained from the injected providers. The constructor just
 * stores the module and three providers. get() pulls all three values, then checks the module and
 * each value for null. Only when every check passes does it hand them to the constructor in the
 * order workManager, commonRepository, parseErrors.
 */
package app.di.factory;

import androidx.work.WorkManager;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddUpdateOfferUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CommonWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<WorkManager> workManagerProvider;
  public final javax.inject.Provider<NotificationApi> commonRepositoryProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    WorkManager workManager = this.workManagerProvider.get();
    NotificationApi commonRepository = this.commonRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    // Each check names the value in its failure message, so a null from any provider stops get()
    // before AddUpdateOfferUsecaseImp is created.
    Intrinsics.checkNotNullParameter(workManager, "workManager");
    Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new AddUpdateOfferUsecaseImp(workManager, commonRepository, parseErrors);
  }

  public CommonWorkerFactory(RepositoryModule module, javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<NotificationApi> commonRepositoryProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
