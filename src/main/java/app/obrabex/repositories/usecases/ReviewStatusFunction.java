/*
 * Gives switchMap the initialStatus LiveData of a ReviewDataSource; any other input fails the cast
 * with a ClassCastException.
 */
package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.ReviewDataSource;

public final class ReviewStatusFunction<I, O> implements Function {

    public static final ReviewStatusFunction INSTANCE = new ReviewStatusFunction();

    @Override
    public final Object apply(Object obj) {
        return ((ReviewDataSource) obj).initialStatus;
    }
}
