/*
 * Reports a Navigator destination together with a boxed id as the splash result.
 */
package app.obrabex.splash.listeners;

import app.ui.common.Navigator;

public interface SplashNavigationListener{
    void onSplashResult(Navigator.Destination destination, Integer gotoId);
}
