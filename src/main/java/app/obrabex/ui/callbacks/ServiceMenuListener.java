/*
 * TextCallback extended with eight argument-free notifications for details, help, terms, keyboard,
 * requests sent, success, load failure and quitting.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;

public interface ServiceMenuListener extends TextCallback {

    void onDetailsOpened();
    void onSuccess();
    void onTermsAccepted();
    void onKeyboardShown();
    void onQuit();
    void onRequestSent();
    void onLoadFailed();
    void onHelpOpened();
}
