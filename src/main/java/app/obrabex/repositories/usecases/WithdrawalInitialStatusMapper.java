/*
 * Stateless mapper, shared through INSTANCE, that points switchMap at the initialStatus of
 * whichever WithdrawalDataSource is current.
 */
package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.WithdrawalDataSource;

/**
 * Mapper for switchMap: returns a WithdrawalDataSource's initialStatus; any other input fails the
 * cast.
 */
public final class WithdrawalInitialStatusMapper<I, O> implements Function {
    public static final WithdrawalInitialStatusMapper INSTANCE = new WithdrawalInitialStatusMapper<>();

    @Override
    public Object apply(Object input) {
        // A null input passes the cast and then throws NullPointerException when its field is
        // read.
        return ((WithdrawalDataSource) input).initialStatus;
    }
}
