package app.ui.common;

import android.app.Activity;
import android.os.Bundle;

public interface Navigator {

	/**
	 * The screens a navigator can open through navigate.
	 */
	enum Destination { SPLASH, ONBOARDING, HOME, AUTH, PROFILE_SETTINGS, CHAT }

	void navigate(final Activity activity,
				  final Destination destination,
				  final Bundle args,
				  final Integer option,
				  final boolean finishActivity);
}
