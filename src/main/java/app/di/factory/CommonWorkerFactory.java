package app.di.factory;

import androidx.work.WorkManager;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddUpdateOfferUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new AddUpdateOfferUsecaseImp. Nothing is cached here.
 */
public final class CommonWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<WorkManager> workManagerProvider;
  public final p.a.a<NotificationApi> commonRepositoryProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // Both providers run before the module check, so a null module fails only after they are
    // queried.
    WorkManager workManager = this.workManagerProvider.get();
    NotificationApi commonRepository = this.commonRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(workManager, "workManager");
    j.e(commonRepository, "commonRepository");
    j.e(parseErrors, "parseErrors");
    // WorkManager comes before the notification API here, as it does in the constructor.
    return new AddUpdateOfferUsecaseImp(workManager, commonRepository, parseErrors);
  }

  public CommonWorkerFactory(RepositoryModule module, p.a.a<WorkManager> workManagerProvider,
      p.a.a<NotificationApi> commonRepositoryProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
