/*
 * A switchMap function that returns a DisputesDataSource's initialStatus LiveData, so
 * getDisputeHistory follows the status of whichever source is current.
 */
package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.DisputesDataSource;

public final class ClosedDisputeInitialStatusMapper<I, O> implements Function {
    public static final ClosedDisputeInitialStatusMapper INSTANCE = new ClosedDisputeInitialStatusMapper<>();

    @Override
    public Object apply(Object input) {
        return ((DisputesDataSource) input).initialStatus;
    }
}
