/*
 * Returns a new PushNotificationWorker.WorkerFactory2 for each get() call, handing it the UserApi2
 * and ParseErrors providers themselves rather than values taken from them.
 */
package app.di.fcm;

import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.UserApi2;

import com.app.aydo.fcm.PushNotificationWorker;

public final class PushNotificationWorkerFactory implements javax.inject.Provider {
  public final javax.inject.Provider<UserApi2> repositoryProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    javax.inject.Provider<UserApi2> repositoryProvider = this.repositoryProvider;
    javax.inject.Provider<ParseErrors> parseErrorsProvider = this.parseErrorsProvider;
    // This method never calls either provider, so no UserApi2 or ParseErrors is obtained when it
    // runs, and no null checks are made here.
    return new PushNotificationWorker.WorkerFactory2(repositoryProvider, parseErrorsProvider);
  }

  public PushNotificationWorkerFactory(javax.inject.Provider<UserApi2> repositoryProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
