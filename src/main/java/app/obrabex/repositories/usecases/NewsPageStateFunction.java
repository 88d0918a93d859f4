/*
 * Gives switchMap the pageState LiveData of a NewsDataSource; any other input fails the cast with
 * a ClassCastException.
 */
package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.NewsDataSource;

public final class NewsPageStateFunction<I, O> implements Function {

    public static final NewsPageStateFunction INSTANCE = new NewsPageStateFunction();

    @Override
    public final Object apply(Object obj) {
        return ((NewsDataSource) obj).pageState;
    }
}
