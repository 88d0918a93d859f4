/*
 * Assembles a PaymentMethodsUsecaseImp from seven provider-supplied dependencies: the payment
 * method, profile, job, notification and wallet APIs, SessionPrefs and ParseErrors. The
 * constructor stores them with the RepositoryModule. get() resolves every provider once,
 * null-checks the module and all seven values, then calls the use case constructor. The use case
 * takes its arguments in a different order from the one in which the providers are stored and
 * resolved, so edits to the final call must follow the use case's own order.
 */
package app.di.repository;

import app.obrabex.api.JobApi2;
import app.obrabex.api.NotificationApi;
import app.obrabex.api.PaymentMethodApi2;
import app.obrabex.api.ProfileApi;
import app.obrabex.api.WalletApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.PaymentMethodsUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of {@link core.app.repositories.usecases
 * .PaymentMethodsUsecaseImp}
 */
public final class FullProfileFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public final javax.inject.Provider<PaymentMethodApi2> paymentMethodRepositoryProvider;

  public final javax.inject.Provider<ProfileApi> userRepositoryProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<JobApi2> jobRepositoryProvider;

  public final javax.inject.Provider<NotificationApi> commonRepositoryProvider;

  public final javax.inject.Provider<WalletApi2> walletRepositoryProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * Parameters come in the order payment method, profile, prefs, job, notification, wallet, error
   * parser. None is checked here.
   */
  public FullProfileFactory(RepositoryModule module,
      javax.inject.Provider<PaymentMethodApi2> paymentMethodRepositoryProvider,
      javax.inject.Provider<ProfileApi> userRepositoryProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider,
      javax.inject.Provider<JobApi2> jobRepositoryProvider,
      javax.inject.Provider<NotificationApi> commonRepositoryProvider,
      javax.inject.Provider<WalletApi2> walletRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Seven provider calls happen before the first check. A null wallet API, for instance, is
   * reported only after all seven providers have run and the five preceding checks have passed.
   */
  @Override
  public Object get() {
    RepositoryModule module = this.module;
    PaymentMethodApi2 paymentMethodRepository = paymentMethodRepositoryProvider.get();
    ProfileApi userRepository = userRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    JobApi2 jobRepository = jobRepositoryProvider.get();
    NotificationApi commonRepository = commonRepositoryProvider.get();
    WalletApi2 walletRepository = walletRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(paymentMethodRepository, "paymentMethodRepository");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    Intrinsics.checkNotNullParameter(jobRepository, "jobRepository");
    Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
    Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // SessionPrefs moves from third place in the resolution order to sixth here, just before
    // ParseErrors. The use case order is payment method, profile, job, notification, wallet,
    // prefs, error parser.
    return new PaymentMethodsUsecaseImp(paymentMethodRepository, userRepository, jobRepository,
        commonRepository, walletRepository, preferencesHelper, parseErrors);
  }
}
