/*
 * Two callbacks with no arguments, one for editing an item and one for deleting it.
 */
package app.callbacks;

public interface ItemActions {
    void onEdit();
    void onDelete();
}
