package app.di.fcm;

import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.UserApi2;

import com.app.aydo.fcm.PushNotificationWorker;

/**
 * Passes on the providers themselves, not their values, so get() never calls them. Each call
 * returns a new WorkerFactory2.
 */
public final class PushNotificationWorkerFactory implements p.a.a {
  public final p.a.a<UserApi2> repositoryProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    p.a.a<UserApi2> repositoryProvider = this.repositoryProvider;
    p.a.a<ParseErrors> parseErrorsProvider = this.parseErrorsProvider;
    return new PushNotificationWorker.WorkerFactory2(repositoryProvider, parseErrorsProvider);
  }

  public PushNotificationWorkerFactory(p.a.a<UserApi2> repositoryProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
