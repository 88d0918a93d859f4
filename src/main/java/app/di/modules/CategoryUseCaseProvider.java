/*
 * Wraps a CategoryApi from its provider in a new CategoryRepositoryImpl each time get is called.
 */
package app.di.modules;

import app.obrabex.repositories.remote.impl.CategoryRepositoryImpl;
import app.obrabex.repositories.remote.api.CategoryApi;

import javax.inject.Provider;

public final class CategoryUseCaseProvider implements Provider {
  public final ComponentModule module;

  public final Provider<CategoryApi> categoryApiProvider;

  public CategoryUseCaseProvider(ComponentModule module,
      Provider<CategoryApi> categoryApiProvider) {
    this.module = module;
    this.categoryApiProvider = categoryApiProvider;
  }

  @Override
  public Object get() {
    // The API provider is consulted on every call, and this class keeps no repository between
    // calls.
    CategoryApi categoryApi = categoryApiProvider.get();
    return new CategoryRepositoryImpl(categoryApi);
  }
}
