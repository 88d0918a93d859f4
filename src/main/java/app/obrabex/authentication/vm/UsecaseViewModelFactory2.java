package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obrabex.repository.PhotoUploadViewModel;

import javax.inject.Provider;

/**
 * Returns a PoliceVerificationViewModel, built from the application and a PhotoUploadViewModel.
 */
public final class UsecaseViewModelFactory2 implements Provider {
    @NonNull
    private final Provider<Application> applicationProvider;

    @NonNull
    private final Provider<PhotoUploadViewModel> usecaseProvider;

    @Nullable
    @Override
    public Object get() {
        // Although get() is marked @Nullable, it always returns a newly built PoliceVerificationViewModel.
        return new PoliceVerificationViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    public UsecaseViewModelFactory2(@NonNull Provider<Application> applicationProvider, @NonNull Provider<PhotoUploadViewModel> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }

}
