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

	/**
	 * navigate with no request code.
	 */
	default void navigate(final Activity activity, final Destination destination, final Bundle args) {
		navigate(activity, destination, args, null, false);
	}

	/**
	 * Opens a destination from a screen; a non-null request code starts it for a result.
	 */
	default void openPage(final Activity activity, final Destination destination, final Bundle args, final Integer option) {
		navigate(activity, destination, args, option, false);
	}

	default void openPage(final Activity activity, final Destination destination, final Bundle args) {
		openPage(activity, destination, args, null);
	}
}
