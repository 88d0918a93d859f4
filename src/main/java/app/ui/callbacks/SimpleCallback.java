/*
 * A single no-argument action hook for a simple action.
 */
package app.ui.callbacks;

public interface SimpleCallback {

    void onSimpleAction();
}
