/*
 * A switchMap function that returns a DisputesDataSource's initialStatus LiveData, so getDisputes
 * follows the status of whichever source is current.
 */
package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.DisputesDataSource;

public final class OpenDisputeInitialStatusMapper<I, O> implements Function {
    public static final OpenDisputeInitialStatusMapper INSTANCE = new OpenDisputeInitialStatusMapper<>();

    @Override
    public Object apply(Object input) {
        return ((DisputesDataSource) input).initialStatus;
    }
}
