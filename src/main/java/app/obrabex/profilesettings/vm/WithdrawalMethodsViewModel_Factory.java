/*
 * Supplies WithdrawalMethodsViewModel to dependency injection. It keeps the application and
 * usecase providers and asks each for a value only inside get(), never at construction.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.WithdrawalMethodListViewModel;

import javax.inject.Provider;

/**
 * Creates a new WithdrawalMethodsViewModel on each get(), from the application provider and the WithdrawalMethodListViewModel provider.
 */
public final class WithdrawalMethodsViewModel_Factory implements Provider<WithdrawalMethodsViewModel> {

    @NonNull
    private final Provider<Application> applicationProvider;

    @NonNull
    private final Provider<WithdrawalMethodListViewModel> usecaseProvider;

    @Override
    public WithdrawalMethodsViewModel get() {
        return new WithdrawalMethodsViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    /**
     * Takes the usecase provider first, the reverse of the view model's own argument order, so
     * callers must pass the providers in this order.
     */
    public WithdrawalMethodsViewModel_Factory(@NonNull Provider<WithdrawalMethodListViewModel> usecaseProvider, @NonNull Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
