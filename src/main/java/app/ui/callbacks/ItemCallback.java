/*
 * A generic callback with one method that receives a single item.
 */
package app.ui.callbacks;

public interface ItemCallback<T> {

    void onItem(T item);
}
