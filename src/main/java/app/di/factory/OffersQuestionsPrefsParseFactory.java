package app.di.factory;

import app.obrabex.api.OfferApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.JobInquiriesViewModel;

import java.util.Objects;

import q.r.c.j;

/*
 * This class is used to create an instance of
 * {@link app.obrabex.repositories.usecases.JobInquiriesViewModel}
 */
public final class OffersQuestionsPrefsParseFactory implements p.a.a {
  /**
   * Kept only so get() can reject a null module; it is not handed to the built object.
   */
  public final FactoryModule module;

  public final p.a.a<OfferApi> offersAndQuestionsRepositoryProvider;

  public final p.a.a<SessionPrefs> preferencesHelperProvider;

  public final p.a.a<ParseErrors> parseErrorsProvider;

  public OffersQuestionsPrefsParseFactory(FactoryModule module,
      p.a.a<OfferApi> offersAndQuestionsRepositoryProvider,
      p.a.a<SessionPrefs> preferencesHelperProvider, p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.offersAndQuestionsRepositoryProvider = offersAndQuestionsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  /**
   * Returns a new JobInquiriesViewModel per call, typed as Object, so callers cast the result.
   */
  @Override
  public Object get() {
    FactoryModule module = this.module;
    OfferApi offersAndQuestionsRepository = offersAndQuestionsRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    // Throws NullPointerException when module is null, after all three providers have already been
    // queried.
    Objects.requireNonNull(module);
    j.e(offersAndQuestionsRepository, "offersAndQuestionsRepository");
    j.e(preferencesHelper, "preferencesHelper");
    j.e(parseErrors, "parseErrors");
    return new JobInquiriesViewModel(offersAndQuestionsRepository, preferencesHelper,
        parseErrors);
  }
}
