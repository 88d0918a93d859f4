package app.obrabex.api;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.datainterfaces.models.Service;

import java.util.List;

import k.a.j0;

import w.a0;

public interface CategoryApi2 {

    j0<a0<List<Category>>> getCategories(String language);

    /**
     * size is a boxed Integer and may be null, unlike the int sizes in the paged calls.
     */
    j0<a0<List<Service>>> getServices(String language, Integer size);

}
