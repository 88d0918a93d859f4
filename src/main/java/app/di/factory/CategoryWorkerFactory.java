/*
 * Builds a new CategoryListUsecaseImp on every get() call from a CategoryApi2 and a ParseErrors
 * pulled from their providers on that call. The constructor only stores the module and the two
 * providers, and all the work happens in get(). get() resolves both dependencies first, then
 * rejects a null module or a null dependency, and only then constructs the result.
 */
package app.di.factory;

import app.obrabex.api.CategoryApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repositories.usecases.CategoryListUsecaseImp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryWorkerFactory implements javax.inject.Provider {
  public final RepositoryModule module;
  public final javax.inject.Provider<CategoryApi2> categoryRepositoryProvider;
  public final javax.inject.Provider<ParseErrors> parseErrorsProvider;

  @Override
  public Object get() {
    RepositoryModule repositoryModule = this.module;
    CategoryApi2 categoryRepository = this.categoryRepositoryProvider.get();
    ParseErrors parseErrors = this.parseErrorsProvider.get();
    // Both providers were already called above, so a null module is only detected after they have
    // run.
    Objects.requireNonNull(repositoryModule);
    Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
    Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    return new CategoryListUsecaseImp(categoryRepository, parseErrors);
  }

  public CategoryWorkerFactory(RepositoryModule module, javax.inject.Provider<CategoryApi2> categoryRepositoryProvider,
      javax.inject.Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }
}
