package app.obrabex.repositories.usecases;

import androidx.arch.core.util.Function;

import app.obrabex.repositories.pagination.WithdrawalDataSource;

/**
 * Mapper for switchMap: returns a WithdrawalDataSource's pageState; any other input fails the
 * cast.
 */
public final class PageStateMapper<I, O> implements Function {
    public static final PageStateMapper INSTANCE = new PageStateMapper<>();

    @Override
    public Object apply(Object input) {
        return ((WithdrawalDataSource) input).pageState;
    }
}
