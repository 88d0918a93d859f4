/*
 * Ends the splash when the play button is clicked: it reads the SplashCallback held in the player
 * binding at click time and calls onSplashDone on it.
 */
package app.obrabex.splash.click;

import android.view.View;

import app.obrabex.splash.databinding.SplashPlayerBindingImpl;
import app.obrabex.splash.listeners.SplashCallback;

public final class SplashPlayClickListener implements View.OnClickListener{
    public final ClickHandler binding;

    public void onClick(View view) {
        // The cast needs the handler to be a SplashPlayerBindingImpl; a null splashInfo makes the
        // click do nothing.
        SplashCallback splashInfo = ((SplashPlayerBindingImpl)this.binding).splashInfo;
        boolean hasCallback = false;
        if (splashInfo != null) {
            hasCallback = true;
        }

        if (hasCallback) {
            splashInfo.onSplashDone();
        }

    }

    public SplashPlayClickListener(ClickHandler binding, int id) {
        this.binding = binding;
    }

    public interface ClickHandler {
    }
}
