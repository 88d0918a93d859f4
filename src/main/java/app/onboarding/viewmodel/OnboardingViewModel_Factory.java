/*
 * Provider that builds a new OnboardingViewModel on every get call, taking the application and the
 * preference dependency from their own providers at that moment rather than at construction.
 */
package app.onboarding.viewmodel;

import android.app.Application;

import app.obrabex.repository.PreferenceViewModel;

public final class OnboardingViewModel_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<PreferenceViewModel> onboardingUseCaseProvider;

    public OnboardingViewModel_Factory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<PreferenceViewModel> onboardingUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.onboardingUseCaseProvider = onboardingUseCaseProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        PreferenceViewModel onboardingUseCase = onboardingUseCaseProvider.get();
        return new OnboardingViewModel(application, onboardingUseCase);
    }
}
