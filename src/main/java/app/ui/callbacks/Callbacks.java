/*
 * Three no-argument hooks for rotate, cancel and done.
 */
package app.ui.callbacks;

public interface Callbacks {

    void onRotate();

    void onCancel();

    void onDone();
}
