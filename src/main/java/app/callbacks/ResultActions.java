/*
 * Three callbacks with no arguments: submitted, dismissed and reload content.
 */
package app.callbacks;

public interface ResultActions {
    void onSubmitted();
    void onDismissed();
    void reloadContent();
}
