package app.di.repository;

import app.obrabex.api.JobApi2;
import app.obrabex.api.NotificationApi;
import app.obrabex.api.PaymentMethodApi2;
import core.app.data.api.ProfileApi;
import core.app.data.api.WalletApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.PaymentMethodsUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of {@link core.app.repositories.usecases
 * .PaymentMethodsUsecaseImp}
 */
public final class FullProfileFactory implements p.a.a {
  /**
   * Only null-checked in get(); it is never passed to PaymentMethodsUsecaseImp.
   */
  public final RepositoryModule module;

  public final p.a.a<PaymentMethodApi2> paymentMethodRepositoryProvider;

  public final p.a.a<ProfileApi> userRepositoryProvider;

  public final p.a.a<SessionPrefs> preferencesHelperProvider;

  public final p.a.a<JobApi2> jobRepositoryProvider;

  public final p.a.a<NotificationApi> commonRepositoryProvider;

  public final p.a.a<WalletApi2> walletRepositoryProvider;

  /**
   * Seven providers are held here, and each get() call asks every one of them.
   */
  public final p.a.a<ParseErrors> parseErrorsProvider;

  public FullProfileFactory(RepositoryModule module,
      p.a.a<PaymentMethodApi2> paymentMethodRepositoryProvider,
      p.a.a<ProfileApi> userRepositoryProvider,
      p.a.a<SessionPrefs> preferencesHelperProvider,
      p.a.a<JobApi2> jobRepositoryProvider,
      p.a.a<NotificationApi> commonRepositoryProvider,
      p.a.a<WalletApi2> walletRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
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
   * Builds a new PaymentMethodsUsecaseImp per call from seven freshly requested dependencies.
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
    // A null module is detected only after all seven providers have been called.
    Objects.requireNonNull(module);
    j.e(paymentMethodRepository, "paymentMethodRepository");
    j.e(userRepository, "userRepository");
    j.e(preferencesHelper, "preferencesHelper");
    j.e(jobRepository, "jobRepository");
    j.e(commonRepository, "commonRepository");
    j.e(walletRepository, "walletRepository");
    j.e(parseErrors, "parseErrors");
    // Constructor order differs from fetch order. Preferences are fetched third but passed sixth,
    // after job, common and wallet. Keep this order when editing the call.
    return new PaymentMethodsUsecaseImp(paymentMethodRepository, userRepository, jobRepository,
        commonRepository, walletRepository, preferencesHelper, parseErrors);
  }
}
