/*
 * Implements CategoryApi2 as a thin pass-through to the category API held in its one final field:
 * categories are fetched by language, and services by language plus a category id, with both
 * arguments forwarded unchanged.
 */
package app.obrabex.repositories.remote.impl;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.datainterfaces.models.Service;
import app.obrabex.api.CategoryApi2;
import app.obrabex.repositories.remote.api.CategoryApi;

import java.util.List;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class CategoryRepositoryImpl implements CategoryApi2 {
    public final CategoryApi categoryApi;

    public CategoryRepositoryImpl(CategoryApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        categoryApi = api;
    }

    @Override
    public Deferred<Response<List<Category>>> getCategories(String language) {
        return categoryApi.getCategories(language);
    }

    @Override
    public Deferred<Response<List<Service>>> getServices(String language,
                                             Integer categoryId) {
        // categoryId is a boxed Integer, so it can be null and is then forwarded as null.
        return categoryApi.getServices(language, categoryId);
    }
}
