package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.Service;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface CategoryRepository {
    void clearLookupCache();

    Object fetchCategories(Function1<? super Boolean, Unit> onLoading, Function1<? super List<Category>, Unit> onSuccess, Function1<? super Message, Unit> onError, String query, Continuation<? super Unit> continuation);

    /**
     * Takes the same query as fetchCategories plus a boxed Integer id, which may therefore be
     * null.
     */
    Object fetchServices(Function1<? super Boolean, Unit> onLoading, Function1<? super List<Service>, Unit> onSuccess, Function1<? super Message, Unit> onError, String query, Integer id, Continuation<? super Unit> continuation);
}
