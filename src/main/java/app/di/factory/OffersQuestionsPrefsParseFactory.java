/*
 * Produces a JobInquiriesViewModel from an OfferApi, SessionPrefs and ParseErrors supplied by
 * providers. get() fetches the three values, requires the FactoryModule and each value to be
 * non-null, then calls the JobInquiriesViewModel constructor with the values in fetch order.
 */
package app.di.factory;

import app.obrabex.api.OfferApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.JobInquiriesViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.JobInquiriesViewModel}
 */
public final class OffersQuestionsPrefsParseFactory implements javax.inject.Provider {
  public final FactoryModule module;

  public final javax.inject.Provider<OfferApi> offersAndQuestionsRepositoryProvider;

  public final javax.inject.Provider<SessionPrefs> preferencesHelperProvider;

  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  /**
   * Only assigns fields; nullness of the arguments is not checked until get().
   */
  public OffersQuestionsPrefsParseFactory(FactoryModule module,
      javax.inject.Provider<OfferApi> offersAndQuestionsRepositoryProvider,
      javax.inject.Provider<SessionPrefs> preferencesHelperProvider, javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.offersAndQuestionsRepositoryProvider = offersAndQuestionsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * If offersAndQuestionsRepository comes back null, the exception names that parameter and no
   * view model is built. By then the other two providers have already been called.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    OfferApi offersAndQuestionsRepository = offersAndQuestionsRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(offersAndQuestionsRepository, "offersAndQuestionsRepository");
    Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    // Each call builds a new view model.
    return new JobInquiriesViewModel(offersAndQuestionsRepository, preferencesHelper,
        parseErrors);
  }
}
