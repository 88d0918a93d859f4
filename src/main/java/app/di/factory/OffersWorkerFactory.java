/*
 * Creates a new AddReplyUsecaseImp for every get() call from an OfferApi and a ParseErrors
 * obtained through the stored providers. get() resolves both values and requires the module and
 * both values to be non-null. It then passes the offer API and the error parser to the
 * constructor.
 */
package app.di.factory;

import app.obrabex.api.OfferApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddReplyUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OffersWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<OfferApi> offersRepositoryProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    OfferApi offersAndQuestionsRepository = this.offersRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    // The check uses the name offersAndQuestionsRepository, so a null OfferApi is reported under
    // that name rather than under the provider field's name.
    Intrinsics.checkNotNullParameter(offersAndQuestionsRepository, "offersAndQuestionsRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new AddReplyUsecaseImp(offersAndQuestionsRepository, parseErrors);
  }

  public OffersWorkerFactory(RepositoryModule module, javax.inject.Provider<OfferApi> offersRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
