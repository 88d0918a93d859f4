/*
 * Primary and secondary click hooks, which FormBindingImpl calls from its click positions 1 and 2.
 */
package app.ui.callbacks;

public interface ClickCallbacks {

    void onPrimaryClick();

    void onSecondaryClick();
}
