package app.di.factory;

import app.obrabex.api.OfferApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.AddReplyUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new AddReplyUsecaseImp over the OfferApi and ParseErrors. Nothing is cached
 * here.
 */
public final class OffersWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<OfferApi> offersRepositoryProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // Both providers run before the module check, so a null module fails only after they are
    // queried.
    OfferApi offersAndQuestionsRepository = this.offersRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(offersAndQuestionsRepository, "offersAndQuestionsRepository");
    j.e(parseErrors, "parseErrors");
    return new AddReplyUsecaseImp(offersAndQuestionsRepository, parseErrors);
  }

  public OffersWorkerFactory(RepositoryModule module, p.a.a<OfferApi> offersRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
