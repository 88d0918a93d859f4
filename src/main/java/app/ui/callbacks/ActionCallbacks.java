/*
 * Three no-argument hooks: a first action, a second action and a "more" action.
 */
package app.ui.callbacks;

public interface ActionCallbacks {

    void onFirstAction();

    void onSecondAction();

    void onMore();
}
