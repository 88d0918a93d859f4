package app.di.factory;

import app.obrabex.api.CategoryApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.CategoryListUsecaseImp;

import java.util.Objects;

import q.r.c.j;

/**
 * Each get() builds a new CategoryListUsecaseImp over CategoryApi2 and ParseErrors. Nothing is
 * cached here.
 */
public final class CategoryWorkerFactory implements p.a.a {
  public final RepositoryModule module;
  public final p.a.a<CategoryApi2> categoryRepositoryProvider;
  public final p.a.a<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    // Both providers run before the module check, so a null module fails only after they are
    // queried.
    CategoryApi2 categoryRepository = this.categoryRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    Objects.requireNonNull(repositoryModule);
    j.e(categoryRepository, "categoryRepository");
    j.e(parseErrors, "parseErrors");
    return new CategoryListUsecaseImp(categoryRepository, parseErrors);
  }

  public CategoryWorkerFactory(RepositoryModule module, p.a.a<CategoryApi2> categoryRepositoryProvider,
      p.a.a<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
