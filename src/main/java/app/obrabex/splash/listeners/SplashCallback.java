/*
 * Callback run when the splash screen is done, for example from the play button click.
 */
package app.obrabex.splash.listeners;

public interface SplashCallback{
    public void onSplashDone();
}
