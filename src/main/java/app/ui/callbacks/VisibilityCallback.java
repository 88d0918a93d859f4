/*
 * A single no-argument hook that signals something has become visible.
 */
package app.ui.callbacks;

public interface VisibilityCallback {

    void onVisible();
}
