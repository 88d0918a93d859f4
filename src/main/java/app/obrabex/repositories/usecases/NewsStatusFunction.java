/*
 * Gives switchMap the initialStatus LiveData of a NewsDataSource; any other input fails the cast
 * with a ClassCastException.
 */
package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.NewsDataSource;

public final class NewsStatusFunction<I, O> implements Function {

    public static final NewsStatusFunction INSTANCE = new NewsStatusFunction();

    @Override
    public final Object apply(Object obj) {
        return ((NewsDataSource) obj).initialStatus;
    }
}
