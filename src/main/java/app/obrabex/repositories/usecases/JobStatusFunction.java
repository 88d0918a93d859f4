/*
 * Gives switchMap the initialStatus LiveData of a JobInquiriesDataSource; any other input fails
 * the cast with a ClassCastException.
 */
package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.JobInquiriesDataSource;

public final class JobStatusFunction<I, O> implements Function {

    public static final JobStatusFunction INSTANCE = new JobStatusFunction();

    @Override
    public final Object apply(Object obj) {
        return ((JobInquiriesDataSource) obj).initialStatus;
    }
}
