/*
 * Callbacks for moving to the next onboarding step or skipping.
 */
package app.ui.onboarding.controls;

public interface OnboardingNavigation {
	void onNext();
	void onSkip();
}
