/*
 * Callbacks for leaving onboarding, either going back or finishing.
 */
package app.ui.onboarding.controls;

public interface OnboardingControls {
	void onBack();
	void onFinish();
}
