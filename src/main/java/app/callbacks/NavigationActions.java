/*
 * Four navigation calls with no arguments: back, next, skip and finish.
 */
package app.callbacks;

public interface NavigationActions {
    void goBack();

    void goNext();

    void skip();

    void finish();
}
