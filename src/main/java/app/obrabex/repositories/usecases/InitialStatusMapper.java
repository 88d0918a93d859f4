package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.WithdrawalDataSource;

/**
 * Mapper for switchMap: returns a WithdrawalDataSource's initialStatus; any other input fails the
 * cast.
 */
public final class InitialStatusMapper<I, O> implements Function {
    public static final InitialStatusMapper INSTANCE = new InitialStatusMapper<>();

    @Override
    public Object apply(Object input) {
        return ((WithdrawalDataSource) input).initialStatus;
    }
}
