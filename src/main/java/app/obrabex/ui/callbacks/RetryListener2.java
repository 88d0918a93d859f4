/*
 * TextCallback extended with a single argument-free onRetried notification.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;

public interface RetryListener2 extends TextCallback {

    void onRetried();
}
