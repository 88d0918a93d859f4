/*
 * A switchMap function that returns a DisputesDataSource's pageState LiveData, so getDisputes
 * follows the state of whichever source is current.
 */
package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.DisputesDataSource;

public final class OpenDisputePageStateMapper<I, O> implements Function {
    public static final OpenDisputePageStateMapper INSTANCE = new OpenDisputePageStateMapper<>();

    @Override
    public Object apply(Object input) {
        return ((DisputesDataSource) input).pageState;
    }
}
