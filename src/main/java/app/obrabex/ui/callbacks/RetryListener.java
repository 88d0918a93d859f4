/*
 * TextCallback extended with a single argument-free onRetry request.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;

public interface RetryListener extends TextCallback {

    void onRetry();
}
