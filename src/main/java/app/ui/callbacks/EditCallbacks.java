/*
 * Two no-argument hooks, one for editing and one for not editing.
 */
package app.ui.callbacks;

public interface EditCallbacks {

    void onEdit();

    void onNoEdit();
}
