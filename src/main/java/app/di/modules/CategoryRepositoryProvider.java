/*
 * Creates a ChooseSkillListUsecaseImp on every get call, wiring it with a CategoryApi2 and a
 * ParseErrors from their providers.
 */
package app.di.modules;

import app.obrabex.repositories.usecases.ChooseSkillListUsecaseImp;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.api.CategoryApi2;

import javax.inject.Provider;

public final class CategoryRepositoryProvider implements Provider {
  public final ParseModuleHolder module;

  /**
   * Supplies the CategoryApi2 that is passed first to the use case.
   */
  public final Provider<CategoryApi2> categoryRepositoryProvider;

  public final Provider<ParseErrors> parseErrorsProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public CategoryRepositoryProvider(ParseModuleHolder module,
      Provider<CategoryApi2> categoryRepositoryProvider,
      Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // The API is obtained before ParseErrors, and a throwing provider stops construction.
    CategoryApi2 categoryRepository = categoryRepositoryProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    return new ChooseSkillListUsecaseImp(categoryRepository, parseErrors);
  }
}
