package app.obrabex.repositories.remote.impl;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.datainterfaces.models.Service;
import app.obrabex.api.CategoryApi2;
import app.obrabex.repositories.remote.api.CategoryApi;

import java.util.List;

import k.a.j0;

import q.r.c.j;

import w.a0;

/**
 * Passes each call straight through to CategoryApi.
 */
public final class CategoryRepositoryImpl implements CategoryApi2 {
    public final CategoryApi categoryApi;

    public CategoryRepositoryImpl(CategoryApi api) {
        j.e(api, "api");
        categoryApi = api;
    }

    @Override
    public j0<a0<List<Category>>> getCategories(String language) {
        return categoryApi.getCategories(language);
    }

    /**
     * categoryId may be null, and it is handed on unchanged together with the language.
     */
    @Override
    public j0<a0<List<Service>>> getServices(String language,
                                             Integer categoryId) {
        return categoryApi.getServices(language, categoryId);
    }
}
