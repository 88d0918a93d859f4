/*
 * Gives switchMap the pageState LiveData of a JobInquiriesDataSource; any other input fails the
 * cast with a ClassCastException.
 */
package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.JobInquiriesDataSource;

public final class JobPageStateFunction<I, O> implements Function {

    public static final JobPageStateFunction INSTANCE = new JobPageStateFunction();

    @Override
    public final Object apply(Object obj) {
        return ((JobInquiriesDataSource) obj).pageState;
    }
}
