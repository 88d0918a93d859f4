/*
 * A switchMap function that returns a DisputesDataSource's pageState LiveData, so
 * getDisputeHistory follows the state of whichever source is current.
 */
package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.DisputesDataSource;

public final class ClosedDisputePageStateMapper<I, O> implements Function {
    public static final ClosedDisputePageStateMapper INSTANCE = new ClosedDisputePageStateMapper<>();

    @Override
    public Object apply(Object input) {
        return ((DisputesDataSource) input).pageState;
    }
}
