/*
 * Fetches categories and services for a language; getServices also takes a boxed Integer size, so
 * null can be passed.
 */
package app.obrabex.api;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.datainterfaces.models.Service;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public interface CategoryApi2 {

    Deferred<Response<List<Category>>> getCategories(String language);

    Deferred<Response<List<Service>>> getServices(String language, Integer size);

}
