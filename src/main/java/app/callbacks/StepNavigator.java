/*
 * Three navigation calls with no arguments: back, skip and finish.
 */
package app.callbacks;

public interface StepNavigator {
    void goBack();
    void skip();
    void finish();
}
