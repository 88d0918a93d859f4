/*
 * Single-method callback taking no arguments and returning nothing, so a lambda can implement it.
 */
package app.profile.view;

public interface ClickActions {
    void onPress();

}
