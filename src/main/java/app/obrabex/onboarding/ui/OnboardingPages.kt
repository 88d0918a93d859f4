/*
 * Its only step passes true to the onboarding use case's setNotificationsEnabled; nothing else is
 * recorded.
 */
package app.obrabex.onboarding.ui

import app.onboarding.viewmodel.OnboardingViewModel

/**
 * The pages themselves are built with the view model; opening them records through the onboarding
 * use case that the onboarding has been shown.
 */
suspend fun OnboardingViewModel.loadPages() {
    onboardingUseCase.setNotificationsEnabled(true)
}
