/*
 * Assembles a PushNotificationUsecaseImp from six dependencies: a ProfileApi, a JobApi2, a
 * DisputeApi, a MessageDao, SessionPrefs and ParseErrors. The constructor only records the
 * providers. get resolves each one in turn and passes the values into a new use case, so every
 * call returns a separate instance.
 */
package app.di.modules;

import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.PushNotificationUsecaseImp;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.api.DisputeApi;
import app.obrabex.api.JobApi2;
import app.obrabex.api.MessageDao;
import app.obrabex.api.ProfileApi;

import javax.inject.Provider;

public final class JobUseCaseProvider implements Provider {
  public final ParseModuleHolder module;

  public final Provider<ProfileApi> userRepositoryProvider;

  /**
   * Supplies the JobApi2 given as the second constructor argument.
   */
  public final Provider<JobApi2> jobRepositoryProvider;

  /**
   * Supplies the DisputeApi given third.
   */
  public final Provider<DisputeApi> disputeRepositoryProvider;

  public final Provider<MessageDao> messagesRepositoryProvider;

  public final Provider<SessionPrefs> preferencesHelperProvider;

  public final Provider<ParseErrors> parseErrorsProvider;

  public JobUseCaseProvider(ParseModuleHolder module,
      Provider<ProfileApi> userRepositoryProvider,
      Provider<JobApi2> jobRepositoryProvider, Provider<DisputeApi> disputeRepositoryProvider,
      Provider<MessageDao> messagesRepositoryProvider,
      Provider<SessionPrefs> preferencesHelperProvider,
      Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.disputeRepositoryProvider = disputeRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Resolution follows argument order. If a provider throws, the remaining ones are not queried
    // and nothing is constructed.
    ProfileApi userRepository = userRepositoryProvider.get();
    JobApi2 jobRepository = jobRepositoryProvider.get();
    DisputeApi disputeRepository = disputeRepositoryProvider.get();
    MessageDao messagesRepository = messagesRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // SessionPrefs comes fifth, after the MessageDao and before ParseErrors, in the same order as
    // the locals above.
    return new PushNotificationUsecaseImp(userRepository, jobRepository, disputeRepository, messagesRepository, preferencesHelper, parseErrors);
  }
}
