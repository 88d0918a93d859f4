/*
 * Single no-argument void callback, so any implementer can be written as a lambda.
 */
package app.profile.view;

public interface CloseActions {

    void onDismissed();

}
